/*
 * Fetches the server timestamp, parses it as TimestampEntity and stores it in model.timestamp. If
 * a request or parse fails, the exception leaves invoke before the value changes.
 */
package com.oblato.viewmodel.request

import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

class FetchTimeCoroutine(private val model: StartVideModel) {
    suspend operator fun invoke() {
        val result = model.timestamp
        val request =
            ArouterRequest.get("/data/metadata/getTimeStamp")
                .connectTimeout(3000L)
                .writeTimeout(3000L)
                .readTimeout(3000L)
        result.value = AwaitImpl(
            request,
            TimestampTypeParser()
        ).await()
    }
}
