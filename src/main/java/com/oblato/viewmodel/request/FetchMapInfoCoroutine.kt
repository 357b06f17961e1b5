/*
 * Requests the map SDK key with map_code "gao_de", parses the reply as MapInfo and stores it in
 * model.mapInfo. Any failure is thrown to the caller's onError.
 */
package com.oblato.viewmodel.request

import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

class FetchMapInfoCoroutine(private val model: StartVideModel) {
    suspend operator fun invoke() {
        val result = model.mapInfo
        val request = ArouterRequest
            .get(
                "/data/map/getSdkKey"
            )
            .add("map_code", "gao_de")
            .connectTimeout(3000L)
            .writeTimeout(3000L)
            .readTimeout(3000L)
        // Assigns value rather than calling postValue, so this must run on the main thread.
        result.value = AwaitImpl(
            request,
            MapInfoTypeParser()
        ).await()
    }
}
