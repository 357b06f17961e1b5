package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import network.ArouterRequest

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
        val request = ArouterRequest.create("/workflow/approve/agree")
        request.add("task_id", taskId)
        request.add("application_no", applicationNo)
        request.add("comment", comment)
        viewModel.agreeResult.value = AwaitImpl(request, AgreeResultToken()).await()
    }
}
