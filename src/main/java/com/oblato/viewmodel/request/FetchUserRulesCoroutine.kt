package com.oblato.viewmodel.request

import rxhttp.wrapper.coroutines.AwaitImpl
import http.ArouterRequest

class FetchUserRulesCoroutine(private val model: StartVideModel) {
    suspend operator fun invoke() {
        val result = model.cameraConfig
        val request = ArouterRequest.get("/company/configuration/getUserOne")
            .setConnectTimeout(3000L)
            .setWriteTimeout(3000L)
            .setReadTimeout(3000L)
        result.value = AwaitImpl(
            request,
            CameraConfigTypeParser()
        ).await()
    }
}
