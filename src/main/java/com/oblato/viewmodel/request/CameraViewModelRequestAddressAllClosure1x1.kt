/*
 * Fetches the first page of work addresses for a project inside a coroutine and puts the parsed
 * AddressEntity into the view model's address value. A projectUuid passed in is used when it has
 * text; when it is null or empty, the current user's project uuid is used instead.
 */
package com.oblato.viewmodel.request

import com.oblato.app.App
import com.oblato.data.mode.address.AddressEntity
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

/**
 * 地址列表全部数据
 */
class CameraViewModelRequestAddressAllClosure1x1(
    private val viewModel: CameraViewModel,
    private val projectUuid: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // allUuid can still be null when neither the argument nor the user's project has a value.
        val allUuid = if (projectUuid.isNullOrEmpty()) {
            App.appViewModel.userInfo.value?.project?.uuid
        } else {
            projectUuid
        }
        // The assignment runs only after await returns, so a request that throws leaves address
        // unchanged.
        viewModel.address.value = AwaitImpl(
            ArouterRequest.get("/project/workAddress/getList")
                .add("map_code", "gao_de")
                .add("page", "1")
                .add("size", 20)
                .add("project_uuid", allUuid),
            object : TypeReference<AddressEntity>() {}
        ).await()
    }
}
