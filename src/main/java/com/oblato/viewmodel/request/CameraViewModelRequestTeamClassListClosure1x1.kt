/*
 * Loads the attendance class list for a project and stores the parsed TeamClassEntity in the view
 * model's teamClass value. TeamClassResultType tells the parser which type to build.
 */
package com.oblato.viewmodel.request

import com.oblato.app.App
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

/**
 * 上下班打卡数据
 */
class CameraViewModelRequestTeamClassListClosure1x1(
    private val viewModel: CameraViewModel,
    private val projectUuid: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Uses the same fallback as the address request: a null or empty projectUuid is replaced
        // by the user's project uuid.
        val allUuid = if (projectUuid.isNullOrEmpty()) {
            App.appViewModel.userInfo.value?.project?.uuid
        } else {
            projectUuid
        }

        viewModel.teamClass.value = AwaitImpl(
            ArouterRequest.get("/kq/class/getList")
                .add("project_uuid", allUuid),
            TeamClassResultType()
        ).await()
    }
}
