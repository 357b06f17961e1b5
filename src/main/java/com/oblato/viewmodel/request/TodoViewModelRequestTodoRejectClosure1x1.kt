package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import network.ArouterRequest

/**
 * Rejects a todo item and publishes the server reply to the view model.
 */
internal class TodoViewModelRequestTodoRejectClosure1x1(
    private val viewModel: TodoViewModel,
    private val taskId: String,
    private val comment: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ArouterRequest.create("/workflow/approve/reject")
        request.add("task_id", taskId)
        request.add("comment", comment)
        // The assignment runs only after await returns, so a thrown error leaves rejectResult
        // unchanged.
        viewModel.rejectResult.value = AwaitImpl(request, RejectResultToken()).await()
    }
}
