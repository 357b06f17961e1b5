package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

/**
 * Loads the to-do total and publishes it to the view model.
 */
class MainViewModelRequestTodoTotalClosure1x1(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.todoTotal.setValue(AwaitImpl(ArouterRequest
        .create("/user/archives/getTodoTotal"), TodoTotalToken())
        .await())
}
