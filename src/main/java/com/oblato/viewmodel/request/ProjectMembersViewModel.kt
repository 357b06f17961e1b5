package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.members.IDCardMemberEntity
import com.oblato.data.mode.members.MembersDetailEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

class ProjectMembersViewModel : BaseViewModel() {

    var memberLiveData = MutableLiveData<IDCardMemberEntity>()


    var detailLiveData = MutableLiveData<MembersDetailEntity>()

    var resultLiveData = MutableLiveData<Any>()

    /**
     * 修改人员信息
     */
    fun requestUpdateMembers(params:HashMap<String,String>){
        val isApproved = 1
        rxHttpRequest {
            onRequest = {
                val url =if(isApproved==3){
                     "/user/archives/update"  //修改已添加的人员
                }else{
                    "/user/archivesDraft/update"  //修改导入的人员
                }
                val request = ArouterRequest.create(url)
                request.addAll(params)
                val entity = AwaitImpl(request, object : TypeReference<IDCardMemberEntity>() {}).await()
                memberLiveData.value=entity
            }
        }

    }

    fun requestStaffDetail(params:HashMap<String,String>){
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archives/getOne")
                request.addAll(params)
                detailLiveData.value=AwaitImpl(request, object : TypeReference<MembersDetailEntity>() {}).await()
            }
        }

    }

    fun requestDeleteStaff(uuid:String){
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archives/delete")
                request.add("uuid", uuid)
                resultLiveData.value=AwaitImpl(request, object : TypeReference<Any>() {}).await()
            }
        }
    }

}
