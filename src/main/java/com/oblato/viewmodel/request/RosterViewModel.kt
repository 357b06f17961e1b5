/*
 * Loads the staff roster for a screen: getRosterList sends the caller's parameters to the
 * person-list path and publishes the parsed RosterEntity to rosterLiveData for observers.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.BaseDownLoadEntity
import com.oblato.data.mode.roster.RosterEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

class RosterViewModel:BaseViewModel() {


    /**
     * 获取花名册
     */

    @JvmField

    var rosterLiveData = MutableLiveData<RosterEntity>()

    @JvmField

    var downloadLiveData = MutableLiveData<BaseDownLoadEntity>()



    /**
     * Each call replaces the previous roster value, so every paging or filter parameter must be in
     * params.
     */
    fun getRosterList(params:HashMap<String,String>){
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archives/getPersonList")
                request.addAll(params)
                rosterLiveData.value=AwaitImpl(request, object : TypeReference<RosterEntity>() {}).await()
            }
        }

    }


}
