/*
 * Fetches the current user's personal info with no parameters and stores the parsed UserInfo in
 * the view model's userInfo value.
 */
package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

/**
 * 用户 信息
 */
class CameraViewModelRequestUserInfoDataClosure1x1(
    private val viewModel: CameraViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.userInfo.value = AwaitImpl(
            ArouterRequest.get("/user/archives/getPersonalInfo"),
            UserInfoResultType()
        ).await()
    }
}
