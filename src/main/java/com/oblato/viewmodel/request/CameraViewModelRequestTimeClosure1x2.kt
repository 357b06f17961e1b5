/*
 * Error callback for the timestamp request: any throwable sets the view model's loadFailed flag to
 * true.
 */
package com.oblato.viewmodel.request

/**
 * 服务器异常
 */
class CameraViewModelRequestTimeClosure1x2(private val viewModel:CameraViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.loadFailed.value = true
    }
}
