package com.oblato.viewmodel.request

import rxhttp.wrapper.coroutines.AwaitImpl
import http.ArouterRequest

class FetchTimeCoroutine(private val model: StartVideModel) {
    suspend operator fun invoke() {
        val result = model.timestamp
        val request =
            ArouterRequest.get("/data/metadata/getTimeStamp")
                .setConnectTimeout(3000L)
                .setWriteTimeout(3000L)
                .setReadTimeout(3000L)
        result.value = AwaitImpl(
            request,
            TimestampTypeParser()
        ).await()
    }
}
