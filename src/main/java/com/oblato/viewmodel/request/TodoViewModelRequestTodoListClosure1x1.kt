package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import network.ArouterRequest

/**
 * Loads one page of todo items and publishes it to the view model.
 */
internal class TodoViewModelRequestTodoListClosure1x1(
    private val viewModel: TodoViewModel,
    private val page: Int,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ArouterRequest.create("/user/approve/getList")
        request.add("page", page) // 当前页
        request.add("size", 20) //页大小
        request.add("type", type)
        viewModel.todoList.value = AwaitImpl(request, ListResultToken()).await()
    }
}
