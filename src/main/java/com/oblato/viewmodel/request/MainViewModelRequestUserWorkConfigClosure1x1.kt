/*
 * Runs as a coroutine body: it requests the user's camera configuration, awaits the parsed reply
 * and stores it in cameraConfig.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.camera.CameraConfigData
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

/**
 * Loads the user's camera configuration and publishes it to the view model.
 */
class MainViewModelRequestUserWorkConfigClosure1x1(private val viewModel:MainViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * setValue runs only after await returns, so a failed request leaves cameraConfig unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cameraConfig.setValue(AwaitImpl(ArouterRequest
        .create("/company/configuration/getUserOne"), UserWorkConfigType())
        .await())

    /**
     * Names CameraConfigData as the type the reply is parsed into.
     */
    class UserWorkConfigType: TypeReference<CameraConfigData>()
}
