/*
 * Sends the collected params to a fixed monitoring endpoint as a record of failed server time
 * fetches. The parsed result is discarded; only success or an exception matters.
 */
package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

/**
 * 上传获取服务器时间失败列表
 */
class RequestTimeUploadData(
    private val params: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AwaitImpl(
            ArouterRequest.create("http://monitor.service.example/clean/errorlog")
                .addAll(params),
            TimestampUploadResultType()
        ).await()
    }
}
