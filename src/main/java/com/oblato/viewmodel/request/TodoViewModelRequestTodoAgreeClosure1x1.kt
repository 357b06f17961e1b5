package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import sg.b_2
import sg.j

/**
 * Posts an approval for a todo item and publishes the server reply to the view model.
 */
internal class TodoViewModelRequestTodoAgreeClosure1x1(
    private val viewModel: TodoViewModel,
    private val taskId: String,
    private val applicationNo: String,
    private val comment: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = j.e("/workflow/approve/agree")
        (request.h as b_2).f(taskId, "task_id")
        (request.h as b_2).f(applicationNo, "application_no")
        (request.h as b_2).f(comment, "comment")
        viewModel.todoAgreeResult.value = AwaitImpl(request, AgreeResultToken()).await()
    }
}
