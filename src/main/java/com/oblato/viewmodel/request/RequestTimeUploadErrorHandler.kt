/*
 * Error callback for the failure-record upload: any throwable sets loadFailed to true, the same as
 * the timestamp error path.
 */
package com.oblato.viewmodel.request

/**
 * 上传获取服务器时间失败列表服务器异常
 */
class RequestTimeUploadErrorHandler(private val viewModel:CameraViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.loadFailed.value = true
    }
}
