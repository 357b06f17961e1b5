package com.oblato.viewmodel.request

import rxhttp.wrapper.coroutines.AwaitImpl
import http.ArouterRequest

class FetchMapInfoCoroutine(private val model: StartVideModel) {
    suspend operator fun invoke() {
        val result = model.mapInfo
        val request = ArouterRequest
            .get(
                "/data/map/getSdkKey"
            )
            .add("gao_de", "map_code")
            .setConnectTimeout(3000L)
            .setWriteTimeout(3000L)
            .setReadTimeout(3000L)
        result.value = AwaitImpl(
            request,
            MapInfoTypeParser()
        ).await()
    }
}
