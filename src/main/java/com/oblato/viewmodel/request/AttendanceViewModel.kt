/*
 * Fetches attendance statistics, project groups, an Excel export, a user's month of attendance and
 * a clock-in list over HTTP, and publishes each parsed result to observers through LiveData
 * fields. Each request method runs inside rxHttpRequest: it builds an ArouterRequest for a server
 * path, adds parameters, and awaits it with AwaitImpl. A TypeReference subclass passed to
 * AwaitImpl names the result type. The awaited value is then assigned to the matching field, so UI
 * code observes the fields rather than reading return values.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.app.App
import com.oblato.data.mode.BaseDownLoadEntity
import com.oblato.data.mode.attendance.AttendanceEntity
import com.oblato.data.mode.attendance.MyAttendanceDetailEntity
import com.oblato.data.mode.attendance.MyAttendanceEntity
import com.oblato.data.mode.group.GroupMangerEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import parser.TypeReference
import rxhttp.wrapper.coroutines.AwaitImpl
import java.util.HashMap

class AttendanceViewModel : BaseViewModel() {

    /**
     * Shared by the daily and monthly branches of getAttendanceStat, so the latest finished
     * request of either kind overwrites it.
     */
    @JvmField var attendanceStat = MutableLiveData<AttendanceEntity>()

    @JvmField var genericResult = MutableLiveData<Any>()

    @JvmField var myAttendance = MutableLiveData<MyAttendanceEntity>()

    @JvmField var groupList = MutableLiveData<GroupMangerEntity>()

    @JvmField var myAttendanceToday = MutableLiveData<MyAttendanceDetailEntity>()

    @JvmField var downloadExcel = MutableLiveData<BaseDownLoadEntity>()

    fun updateAttendanceStatus(params: HashMap<String, String>) {
        rxHttpRequest {
            // The request body comes from a separately defined closure class that receives this
            // view model and the caller's params.
            onRequest = AttendanceViewModelUpdateAttendanceStatusClosure1x1(this@AttendanceViewModel, params)
        }
    }

    /**
     * A statType of 1 selects the daily list, and any other value (0, 2, -1) selects the monthly
     * list. The same searchDate string is sent as search_date for daily and as search_month for
     * monthly, so callers must format it for the type they pick.
     */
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
                if (1 == statType) ArouterRequest.create("/attendance/stat/getDailyList").apply {
                    add("project_uuid", projectUuid)
                    add("group_uuid", groupUuid)
                    add("search_date", searchDate)
                    add("stat_status", statStatus)
                    add("is_list", isList)
                }.let { AwaitImpl(it, AttendanceStatDailyToken()) }.await().also {
                    attendanceStat.value = it
                }
                else ArouterRequest.create("/attendance/stat/getMonthList").apply {
                    add("project_uuid", projectUuid)
                    add("group_uuid", groupUuid)
                    add("search_month", searchDate)
                    add("is_list", isList)
                    add("stat_status", statStatus)
                }.let { AwaitImpl(it, AttendanceStatMonthToken()) }.await().also {
                    attendanceStat.value = it
                }
            }
        }
    }

    /**
     * Subclassing fixes the generic argument in the class signature, so the target type survives
     * erasure at runtime. Both tokens resolve to the same entity type.
     */
    class AttendanceStatDailyToken : TypeReference<AttendanceEntity>()
    class AttendanceStatMonthToken : TypeReference<AttendanceEntity>()


    fun getGroupAll(projectUuid: String?) {
        rxHttpRequest {
            onRequest = {
                ArouterRequest.create("/project/group/getList").apply {
                    // Falls back to the current user's project when no project is given
                    add(
                        "project_uuid",
                        projectUuid.takeUnless { it.isNullOrEmpty() }
                            ?: App.appViewModel.userInfo.value?.project?.uuid
                    )
                }.let { AwaitImpl(it, GroupListToken()) }.await().also {
                    // Set only after await returns, so observers never see a partial result.
                    groupList.value = it
                }
            }
        }
    }

    class GroupListToken : TypeReference<GroupMangerEntity>()

    fun requestDownloadExcel(requestParams: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                ArouterRequest.create("/data/export/excel").apply {
                    // Every entry of the caller's map is forwarded unchanged, so the map alone
                    // decides which export is produced.
                    addAll(requestParams)
                }.let { AwaitImpl(it, DownloadExcelToken()) }.await().also {
                    downloadExcel.value = it
                }
            }
        }
    }

    class DownloadExcelToken : TypeReference<BaseDownLoadEntity>()

    class MyAttendanceToken : TypeReference<MyAttendanceEntity>()

    fun requestMyAttendance(requestParams: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                ArouterRequest.create("/attendance/stat/getUserMonth").apply {
                    // Unlike getAttendanceStat, no keys are added here, so the caller must supply
                    // all query fields.
                    addAll(requestParams)
                }.let { AwaitImpl(it, MyAttendanceToken()) }.await().also {
                    myAttendance.value = it
                }
            }
        }
    }

    class MyAttendanceDetailToken : TypeReference<MyAttendanceDetailEntity>()

    fun requestMyAttendanceToday(statUuid: String?) {
        rxHttpRequest {
            onRequest = {
                ArouterRequest.create("/attendance/daily/getClockInList").apply {
                    // statUuid is passed through as given, including null.
                    add("stat_uuid", statUuid)
                }.let { AwaitImpl(it, MyAttendanceDetailToken()) }.await().also {
                    myAttendanceToday.value = it
                }
            }
        }
    }


    /**
     * Declares Any as the expected result, so no specific entity shape is imposed on the response.
     */
    class UpdateStatusToken : TypeReference<Any>()
}
