/*
 * Runs to-do, approval and task-plan requests and publishes their results through MutableLiveData
 * fields. Each request method starts rxHttpRequest and sets its onRequest in one of two ways. Some
 * methods pass a separate closure class built from this view model and the call's arguments. The
 * others use an inline block that creates an ArouterRequest for a path, adds parameters, awaits
 * the parsed response through AwaitImpl and assigns it to the matching field. For those inline
 * blocks, a repeated call replaces the field's previous value.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.members.MembersDetailEntity
import com.oblato.data.mode.todo.PlanEntity
import com.oblato.data.mode.todo.PlanListEntity
import com.oblato.data.mode.todo.TemplateEntity
import com.oblato.data.mode.todo.TodoList
import com.oblato.data.mode.todo.TodoTotalEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import parser.TypeReference
import rxhttp.wrapper.coroutines.AwaitImpl

class TodoViewModel : BaseViewModel() {

    //获取待办列表
    @JvmField val todoList = MutableLiveData<TodoList>()
    /**
     * The page and type go to a closure class together with this view model, and loadingType is
     * set to 3 here, while requestTodoTotal sets 0.
     */
    fun requestTodoList(page: Int, type: Int) {
        rxHttpRequest {
            onRequest = TodoViewModelRequestTodoListClosure1x1(this@TodoViewModel, page, type)
            loadingType = 3
        }
    }

    // todo 同意，拒绝，撤销
    @JvmField val agreeResult = MutableLiveData<Any>()
    /**
     * The closure takes task_id before application_no, the reverse of this method's parameter
     * order, so keep both orders in step if either signature changes.
     */
    fun requestTodoAgree(application_no: String, task_id: String, content: String) {
        rxHttpRequest {
            onRequest = TodoViewModelRequestTodoAgreeClosure1x1(this@TodoViewModel, task_id, application_no, content)
        }
    }

    @JvmField val rejectResult = MutableLiveData<Any>()
    /**
     * Only the task id and the comment are handed on; no application number is involved here.
     */
    fun requestTodoReject(task_id: String, comment: String) {
        rxHttpRequest {
            onRequest = TodoViewModelRequestTodoRejectClosure1x1(this@TodoViewModel, task_id, comment)
        }
    }

    @JvmField val cancelResult = MutableLiveData<Any>()
    fun requestTodoCancel(application_no: String) {
        rxHttpRequest {
            onRequest = TodoViewModelRequestTodoCancelClosure1x1(this@TodoViewModel, application_no)
        }
    }

    // 获取事项列表
    @JvmField val planList = MutableLiveData<PlanEntity>()
    /**
     * type_need is sent as "status" and type as "task_type", and the page size is fixed at 20
     * regardless of the caller.
     */
    fun requestPlanList(page: Int, type_need: Int, type: Int) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/project/plan/getTaskList")
                request.add("page", page)
                request.add("is_head_office_project", "1")
                request.add("size", 20)
                request.add("status", type_need)
                request.add("task_type", type)
                //                    is_wait_total 计算待办事项数量； is_over_time_total ：计算超期待办事项数量；  is_my_total ：计算我发起的待办事项数量；
                request.add("is_wait_total", "1")
                request.add("is_over_time_total", "1")
                request.add("is_my_total", "1")
                planList.value = AwaitImpl(request, object : TypeReference<PlanEntity>() {}).await()
            }
        }
    }

    // 任务详情
    @JvmField val observerPlandetail = MutableLiveData<PlanListEntity>()
    fun requestTaskDetail(uuid: String?) {
        rxHttpRequest {
            // The anonymous TypeReference subclass tells AwaitImpl which type to parse into, here
            // PlanListEntity; uuid may be null and is added unchanged.
            onRequest = {
                val request = ArouterRequest.create("/project/plan/getTaskInfo")
                request.add("uuid", uuid)
                observerPlandetail.value = AwaitImpl(request, object : TypeReference<PlanListEntity>() {}).await()
            }
        }
    }

    // 图片、处理资料有变动
    @JvmField val addImg = MutableLiveData<Any>()
    @JvmField val addTaskDetail = MutableLiveData<Any>()

    // 处理完毕
    fun completeTask(params: HashMap<String, String>) {
        rxHttpRequest {
            // Every entry of params is copied into the request, and a null response is stored as
            // Unit, so on success addImg still receives a non-null value that observers can react
            // to.
            onRequest = {
                val request = ArouterRequest.create("/project/plan/completeTask")
                request.addAll(params)
                addImg.value = AwaitImpl(request, object : TypeReference<Any>() {}).await() ?: Unit
            }
        }
    }

    //获取待办数量
    @JvmField val todoTotal = MutableLiveData<TodoTotalEntity>()
    /**
     * Only this view model is passed to the closure, with loadingType 0 instead of the 3 used by
     * requestTodoList.
     */
    fun requestTodoTotal() {
        rxHttpRequest {
            onRequest = TodoViewModelRequestTodoTotalClosure1x1(this@TodoViewModel)
            loadingType = 0
        }
    }

    // 根据审批id获取部门id
    @JvmField val departListResult = MutableLiveData<MembersDetailEntity>()
    /**
     * The nullable params map is handed to addAll as it is, and the response is parsed as
     * MembersDetailEntity.
     */
    fun requestDepartList(params: HashMap<String, String>?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/workflow/approve/getOne")
                request.addAll(params)
                departListResult.value = AwaitImpl(request, object : TypeReference<MembersDetailEntity>() {}).await()
            }
        }
    }

    // 获取模板列表
    @JvmField val templateListResult = MutableLiveData<TemplateEntity>()
    /**
     * No parameters are added, so the request carries only its path.
     */
    fun requestTemplateList() {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/workflow/approve/getApplyTemplateList")
                templateListResult.value = AwaitImpl(request, object : TypeReference<TemplateEntity>() {}).await()
            }
        }
    }

    // 删除
    @JvmField val deleteResult = MutableLiveData<Any>()
    fun requestDel(application_no: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/workflow/approve/delete")
                request.add("application_no", application_no)
                deleteResult.value = AwaitImpl(request, object : TypeReference<TodoList>() {}).await()
            }
        }
    }

    // 标记已阅
    @JvmField val readResult = MutableLiveData<Any>()
    /**
     * The parsed response is stored as it arrives and may be null, unlike completeTask, which
     * substitutes Unit.
     */
    fun requestRead(application_no: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/approve/setCopyRead")
                request.add("application_no", application_no)
                readResult.value = AwaitImpl(request, object : TypeReference<Any>() {}).await()
            }
        }
    }
}
