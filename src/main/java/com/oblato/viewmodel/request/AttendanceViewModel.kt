package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.app.App
import com.oblato.data.mode.BaseDownLoadEntity
import com.oblato.data.mode.attendance.AttendanceEntity
import com.oblato.data.mode.attendance.MyAttendanceDetailEntity
import com.oblato.data.mode.attendance.MyAttendanceEntity
import com.oblato.data.mode.group.GroupMangerEntity
import http.HttpRequests
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import parser.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.util.HashMap

class AttendanceViewModel : BaseViewModel() {

    var attendanceStat = MutableLiveData<AttendanceEntity>()

    var genericResult = MutableLiveData<Any>()

    var myAttendance = MutableLiveData<MyAttendanceEntity>()

    var groupList = MutableLiveData<GroupMangerEntity>()

    var myAttendanceToday = MutableLiveData<MyAttendanceDetailEntity>()

    var downloadExcel = MutableLiveData<BaseDownLoadEntity>()

    fun updateAttendanceStatus(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = AttendanceViewModelUpdateAttendanceStatusClosure1x1(this@AttendanceViewModel, params)
        }
    }

    fun getAttendanceStat(
        statType: Int,
        projectUuid: String?,
        groupUuid: String?,
        searchDate: String?,
        isList: String?,
        statStatus: String?
    ) {
        rxHttpRequest {
            onRequest = {
                if (1 == statType) HttpRequests.create("/attendance/stat/getDailyList").apply {
                    param.add(projectUuid, "project_uuid")
                    param.add(groupUuid, "group_uuid")
                    param.add(searchDate, "search_date")
                    param.add(statStatus, "stat_status")
                    param.add(isList, "is_list")
                }.let { AwaitImpl(it, AttendanceStatDailyToken()) }.await().also {
                    attendanceStat.value = it
                }
                else HttpRequests.create("/attendance/stat/getMonthList").apply {
                    param.add(projectUuid, "project_uuid")
                    param.add(groupUuid, "group_uuid")
                    param.add(searchDate, "search_month")
                    param.add(isList, "is_list")
                    param.add(statStatus, "stat_status")
                }.let { AwaitImpl(it, AttendanceStatMonthToken()) }.await().also {
                    attendanceStat.value = it
                }
            }
        }
    }

    class AttendanceStatDailyToken : ResponseParser<AttendanceEntity>()
    class AttendanceStatMonthToken : ResponseParser<AttendanceEntity>()


    fun getGroupAll(projectUuid: String?) {
        rxHttpRequest {
            onRequest = {
                HttpRequests.create("/project/group/getList").apply {
                    // Falls back to the current user's project when no project is given
                    param.add(
                        projectUuid.takeUnless { it.isNullOrEmpty() }
                            ?: App.appViewModel.userInfo.value?.project?.uuid,
                        "project_uuid"
                    )
                }.let { AwaitImpl(it, GroupListToken()) }.await().also {
                    groupList.value = it
                }
            }
        }
    }

    class GroupListToken : ResponseParser<GroupMangerEntity>()

    fun requestDownloadExcel(requestParams: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                HttpRequests.create("/data/export/excel").apply {
                    addAll(requestParams)
                }.let { AwaitImpl(it, DownloadExcelToken()) }.await().also {
                    downloadExcel.value = it
                }
            }
        }
    }

    class DownloadExcelToken : ResponseParser<BaseDownLoadEntity>()

    class MyAttendanceToken : ResponseParser<MyAttendanceEntity>()

    fun requestMyAttendance(requestParams: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                HttpRequests.create("/attendance/stat/getUserMonth").apply {
                    addAll(requestParams)
                }.let { AwaitImpl(it, MyAttendanceToken()) }.await().also {
                    myAttendance.value = it
                }
            }
        }
    }

    class MyAttendanceDetailToken : ResponseParser<MyAttendanceDetailEntity>()

    fun requestMyAttendanceToday(statUuid: String?) {
        rxHttpRequest {
            onRequest = {
                HttpRequests.create("/attendance/daily/getClockInList").apply {
                    param.add(statUuid, "stat_uuid")
                }.let { AwaitImpl(it, MyAttendanceDetailToken()) }.await().also {
                    myAttendanceToday.value = it
                }
            }
        }
    }


    class UpdateStatusToken : ResponseParser<Any>()
}
