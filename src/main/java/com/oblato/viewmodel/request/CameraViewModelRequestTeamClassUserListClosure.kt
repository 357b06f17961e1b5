/*
 * Plugs the class user list request into an HttpRequestDsl block by setting onRequest to a
 * RequestTeamClassUserListData built from the same page, class, item and view model.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.camera.TeamClassListEntity
import me.hgj.mvvmhelper.ext.HttpRequestDsl

class CameraViewModelRequestTeamClassUserListClosure(
    private val page:Int,
    private val classUuid:String,
    private val teamClassItem : TeamClassListEntity,
    private val viewModel:CameraViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(p1: HttpRequestDsl) {
        p1.onRequest = RequestTeamClassUserListData(page, classUuid, teamClassItem, viewModel)
    }
}
