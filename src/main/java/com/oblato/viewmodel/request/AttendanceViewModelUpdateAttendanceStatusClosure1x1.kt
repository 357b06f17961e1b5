/*
 * Posts the given params to the daily attendance update endpoint as a suspend function object
 * taking a coroutine scope, awaits the reply parsed through UpdateStatusToken, and stores it in
 * the view model's genericResult.
 */
package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope
import network.ArouterRequest
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * 更新打卡记录
 */
internal class AttendanceViewModelUpdateAttendanceStatusClosure1x1(
    private val viewModel: AttendanceViewModel,
    private val params: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.genericResult
        val request = ArouterRequest.create("/attendance/daily/update")
        request.addAll(params)
        liveData.value = AwaitImpl(request, AttendanceViewModel.UpdateStatusToken()).await()
    }
}
