package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import sg.b_2
import sg.j

/**
 * Cancels an application and publishes the server reply to the view model.
 */
internal class TodoViewModelRequestTodoCancelClosure1x1(
    private val viewModel: TodoViewModel,
    private val applicationNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = j.e("/workflow/approve/cancel")
        (request.h as b_2).f(applicationNo, "application_no")
        viewModel.todoCancelResult.value = AwaitImpl(request, CancelResultToken()).await()
    }
}
