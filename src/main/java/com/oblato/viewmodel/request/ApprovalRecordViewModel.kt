package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.BaseDownLoadEntity
import com.oblato.data.mode.todo.TodoList
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import parser.TypeReference
import rxhttp.wrapper.coroutines.AwaitImpl

/** 审批记录: one template's approvals, with withdraw, reject, agree, remind and export */
class ApprovalRecordViewModel : BaseViewModel() {

    @JvmField val todoListData = MutableLiveData<TodoList>()
    fun getTodoList(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/approve/getList")
                request.addAll(params)
                todoListData.value = AwaitImpl(request, object : TypeReference<TodoList>() {}).await()
            }
        }
    }

    @JvmField val approveResult = MutableLiveData<Any>()
    @JvmField val recallResult = MutableLiveData<Any>()
    @JvmField val rejectResult = MutableLiveData<Any>()
    @JvmField val remindResult = MutableLiveData<Any>()
    @JvmField val revokeResult = MutableLiveData<Any>()

    private fun send(path: String, params: Map<String, String>, result: MutableLiveData<Any>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create(path)
                request.addAll(params)
                result.value = AwaitImpl(request, object : TypeReference<Any>() {}).await() ?: Unit
            }
        }
    }

    // 撤回
    fun recall(application_no: String) = send("/workflow/approve/recall", mapOf("application_no" to application_no), recallResult)

    // 驳回
    fun overrule(application_no: String) = send("/workflow/approve/reject", mapOf("application_no" to application_no), rejectResult)

    // 同意
    fun agree(application_no: String) = send("/workflow/approve/agree", mapOf("application_no" to application_no), approveResult)

    // 催办
    fun remind(task_id: String, comment: String) = send("/workflow/approve/remind", mapOf("task_id" to task_id, "comment" to comment), remindResult)

    // 导出
    @JvmField val downloadData = MutableLiveData<BaseDownLoadEntity>()
    fun exportRecord(keyword: String, template_uuid: String?, create_time: String, create_user_uuid: String, status: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/workflow/approve/exportRecord")
                request.add("keyword", keyword)
                request.add("template_uuid", template_uuid ?: "")
                request.add("create_time", create_time)
                request.add("create_user_uuid", create_user_uuid)
                request.add("status", status)
                downloadData.value = AwaitImpl(request, object : TypeReference<BaseDownLoadEntity>() {}).await()
            }
        }
    }
}
