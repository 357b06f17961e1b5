package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import network.ArouterRequest

/**
 * Loads the todo counters and publishes them to the view model.
 */
internal class TodoViewModelRequestTodoTotalClosure1x1(
    private val viewModel: TodoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ArouterRequest.create("/user/archives/getTodoTotal")
        viewModel.todoTotal.value = AwaitImpl(request, TotalResultToken()).await()
    }
}
