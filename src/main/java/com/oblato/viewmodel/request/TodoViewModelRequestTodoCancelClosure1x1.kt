package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import network.ArouterRequest

/**
 * Cancels an application and publishes the server reply to the view model.
 */
internal class TodoViewModelRequestTodoCancelClosure1x1(
    private val viewModel: TodoViewModel,
    private val applicationNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ArouterRequest.create("/workflow/approve/cancel")
        request.add("application_no", applicationNo)
        // If await throws, the assignment is skipped and cancelResult keeps its previous value.
        viewModel.cancelResult.value = AwaitImpl(request, CancelResultToken()).await()
    }
}
