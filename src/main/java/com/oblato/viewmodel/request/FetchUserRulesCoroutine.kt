/*
 * Fetches the user configuration, parses it as CameraConfigData and stores it in
 * model.cameraConfig. If the request or parse fails, the exception leaves the previous value
 * untouched.
 */
package com.oblato.viewmodel.request

import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

class FetchUserRulesCoroutine(private val model: StartVideModel) {
    suspend operator fun invoke() {
        val result = model.cameraConfig
        val request = ArouterRequest.get("/company/configuration/getUserOne")
            .connectTimeout(3000L)
            .writeTimeout(3000L)
            .readTimeout(3000L)
        result.value = AwaitImpl(
            request,
            CameraConfigTypeParser()
        ).await()
    }
}
