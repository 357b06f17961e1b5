/*
 * Asks the server for its current timestamp and puts the parsed TimestampEntity into the view
 * model's timestamp value.
 */
package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

/**
 * 拍照时时间
 */
class CameraViewModelRequestTimeClosure1x1(
    private val viewModel: CameraViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Connect, read and write each give up after 3000 ms, so an unreachable server ends in an
        // error within seconds rather than hanging.
        viewModel.timestamp.value = AwaitImpl(
            ArouterRequest.get("/data/metadata/getTimeStamp")
                .connectTimeout(3000L)
                .readTimeout(3000L)
                .writeTimeout(3000L),
            TimestampResultType()
        ).await()
    }
}
