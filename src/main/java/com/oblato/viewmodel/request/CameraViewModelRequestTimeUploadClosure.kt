/*
 * Sets up an HttpRequestDsl for uploading failure records. The request sends params, any error
 * raises loadFailed, and loadingType is set to 0.
 */
package com.oblato.viewmodel.request

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class CameraViewModelRequestTimeUploadClosure(
    private val params: HashMap<String, String>,
    private val viewModel: CameraViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(p1: HttpRequestDsl) {
        p1.apply {
            onRequest = RequestTimeUploadData(params)
            onError = RequestTimeUploadErrorHandler(viewModel)
            loadingType = 0
        }
    }
}
