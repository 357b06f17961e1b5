/*
 * Loads one page of users for a class, merges it with the pages the team class item already holds,
 * and publishes the item through teamClassList.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.camera.TeamClassListEntity
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

/**
 * 上下班刷新页面打卡数据
 */
class RequestTeamClassUserListData(
    private val page:Int,
    private val classUuid:String,
    private val teamClassItem : TeamClassListEntity,
    private val viewModel:CameraViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = AwaitImpl(
            ArouterRequest.get("/kq/class/getUserList")
                .add("page", page.toString())
                .add("size", 20)
                .add("class_uuid", classUuid),
            TeamClassUserResultType()
        ).await()

        // 打卡就是全选
        if ("1" == teamClassItem.is_clock_in) {
            // When the class is already clocked in, every user on the new page arrives selected.
            for (classUserEntity in result.list) {
                classUserEntity.isSelected = true
            }
        }

        // Later pages put the earlier users ahead of the new ones, so page 2 gives the old list
        // followed by the new one; page 1 replaces the list.
        if (page != 1) {
            result.list.addAll(0, teamClassItem.classUserEntity.list)
        }
        // The item is changed in place and then assigned to the value, so observers receive the
        // same object.
        teamClassItem.classUserEntity = result
        viewModel.teamClassList.value = teamClassItem
    }
}
