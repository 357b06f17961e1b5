package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.coroutines.AwaitImpl

import sg.b_2
import sg.j

/**
 * Loads one page of todo items and publishes it to the view model.
 */
internal class TodoViewModelRequestTodoListClosure1x1(
    private val viewModel: TodoViewModel,
    private val page: Int,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = j.e("/user/approve/getList")
        (request.h as b_2).f(page, "page") // 当前页
        (request.h as b_2).f(20, "size") //页大小
        (request.h as b_2).f(type, "type")
        viewModel.todoListResult.value = AwaitImpl(request, ListResultToken()).await()
    }
}
