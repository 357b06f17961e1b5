/*
 * Fetches work-circle data and publishes it through LiveData: each public method builds request
 * parameters, runs the call inside rxHttpRequest, and assigns the awaited, typed result to its
 * matching MutableLiveData for observers. The full and compact list methods call the same endpoint
 * and differ only in the parsed result type. Both stat methods send is_head_office_project as "1"
 * when AppHelper.hasAdminRole() is true and "2" otherwise.
 */
package com.oblato.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.circle.ChatMessageCompactLIst
import com.oblato.data.mode.circle.ChatMessageLIst
import com.oblato.data.mode.circle.ChatStatEntity
import com.oblato.data.mode.circle.StatEntity
import app.ui.popup.AppHelper
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

class CircleViewModel : BaseViewModel() {
    @JvmField
    val chatMessageList = MutableLiveData<ChatMessageLIst>()
    @JvmField
    val chatMessageCompactList = MutableLiveData<ChatMessageCompactLIst>()
    @JvmField
    val chatStat = MutableLiveData<ChatStatEntity>()
    @JvmField
    val stat = MutableLiveData<StatEntity>()

    //获取工作圈列表
    fun requestChatList(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                chatMessageList.value= AwaitImpl(
                    ArouterRequest.create("/user/dradaVo/getList")
                        .apply { addAll(params) },
                    object : TypeReference<ChatMessageLIst>() {}
                ).await()
            }
            loadingType = 0
        }
    }

    //获取工作圈列表(紧凑型)
    fun requestChatListCompact(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                chatMessageCompactList.value= AwaitImpl(
                    ArouterRequest.create("/user/dradaVo/getList")
                        .apply { addAll(params) },
                    object : TypeReference<ChatMessageCompactLIst>() {}
                ).await()
            }
            loadingType = 0
        }
    }

    /**
     * The parameters are built before the request starts, and the onRequest lambda reuses that
     * map.
     */
    fun requestChatStat(stat_date:String, projectUuid: String) {
        val params = HashMap<String,String>()
        params.put("stat_date",stat_date)
        // project_uuid is sent only when projectUuid is not empty, so a call with "" sends only
        // stat_date and is_head_office_project.
        if (!TextUtils.isEmpty(projectUuid))params.put("project_uuid",projectUuid)
        params.put("is_head_office_project",if (AppHelper.hasAdminRole())"1" else "2")
        rxHttpRequest {
            onRequest = {
                chatStat.value= AwaitImpl(
                    ArouterRequest.create("/user/dradaVo/statDay")
                        .apply { addAll(params) },
                    object : TypeReference<ChatStatEntity>() {}
                ).await()
            }
            loadingType = 0
        }
    }

    fun requestStat(projectUuid: String) {
        // Unlike the other three requests, this block leaves loadingType unset, so the
        // rxHttpRequest default applies.
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/project/project/getStatData")
                request.add("project_uuid", projectUuid)
                request.add("is_head_office_project", if (AppHelper.hasAdminRole())"1" else "2")
                stat.value= AwaitImpl(request, object : TypeReference<StatEntity>() {}).await()
            }
        }
    }



}
