package com.oblato.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.oblato.app.App
import com.oblato.data.mode.BaseDownLoadEntity
import com.oblato.data.mode.project.ProjectManager
import com.oblato.data.mode.roster.RosterEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import nh.a_2
import nh.g_2
import rxhttp.wrapper.coroutines.AwaitImpl

class DepartViewModel : BaseViewModel() {


    var rosterLiveData = MutableLiveData<RosterEntity>()

    var downloadLiveData = MutableLiveData<BaseDownLoadEntity>()


    fun getStaffList(page: Int, status: Int, roleId: Int, isHeadOffice: Int, projectUuid: String?, isIgnore: Boolean) {
        rxHttpRequest {
            onRequest = {
                val body = HashMap<String, String>()
                body["page"] = page.toString()
                body["size"] = "50"
                body["status"] = "$status"
                body["role_id"] = "$roleId"
                body["is_head_office"] = "$isHeadOffice"
                var uuid: String? = projectUuid
                if (!isIgnore && isHeadOffice != 1) {
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = App.appViewModel.currentProject.value?.uuid
                    }
                    body["project_uuid"] = "$uuid"
                }
                val request = g_2.c("/user/archives/getPersonList")
                request.d(body)
                rosterLiveData.value = AwaitImpl(request, RosterListTypeToken()).await()
            }
        }
    }

    /**
     * 用工花名册
     */
    fun requestDownloadExcel() {
        rxHttpRequest {
            onRequest = {
                val request = g_2.c("/data/export/excel")
                (request.e as a_2).e("user", "op_type")
                (request.e as a_2).e("2", "status")
                (request.e as a_2).e(App.appViewModel.currentProject.value?.uuid, "project_uuid")
                downloadLiveData.value = AwaitImpl(request, BaseDownLoadTypeToken()).await()
            }
        }
    }

    /**
     * 休假花名册
     * @param projectUuid String
     * @param classUuid String
     */
    fun requestRestList(projectUuid: String, classUuid: String) {
        rxHttpRequest {
            onRequest = {
                val request = g_2.c("/user/attendance/getRestUserList")
                (request.e as a_2).e(projectUuid, "project_uuid")
                (request.e as a_2).e(classUuid, "class_uuid")
                rosterLiveData.value = AwaitImpl(request, RestRosterTypeToken()).await()
            }
        }
    }


    var projectManagerLiveData = MutableLiveData<ProjectManager>()
    fun getProjectMangerList(status: String?) {
        rxHttpRequest {
            onRequest = {
                val request = g_2.c("/user/project/getAll")
                (request.e as a_2).e(status.toString(), "user_status")
                projectManagerLiveData.value = AwaitImpl(request, ProjectManagerTypeToken()).await()
            }
        }
    }


}
