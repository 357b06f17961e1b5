/*
 * Holds live data for staff rosters, the roster export and the project manager list. Each request
 * method builds an ArouterRequest inside rxHttpRequest's onRequest block, awaits the reply parsed
 * by a type token, and assigns the result to the matching field. getStaffList and requestRestList
 * both write rosterLiveData, so its observers see whichever of the two calls completes last.
 */
package com.oblato.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.oblato.app.App
import com.oblato.data.mode.BaseDownLoadEntity
import com.oblato.data.mode.project.ProjectManager
import com.oblato.data.mode.roster.RosterEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import rxhttp.wrapper.coroutines.AwaitImpl

class DepartViewModel : BaseViewModel() {


    @JvmField


    var rosterLiveData = MutableLiveData<RosterEntity>()

    @JvmField

    var downloadLiveData = MutableLiveData<BaseDownLoadEntity>()


    /**
     * Requests one page of 50 staff. project_uuid is considered only when isIgnore is false and
     * isHeadOffice is not 1; for example, isHeadOffice=1 leaves it out even when projectUuid is
     * given.
     */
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
                    // A null or empty projectUuid falls back to the uuid of the app's current
                    // project.
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = App.appViewModel.currentProject.value?.uuid
                    }
                    // If that fallback is also null, the key is left out of the body.
                    if (uuid != null) body["project_uuid"] = uuid
                }
                val request = ArouterRequest.create("/user/archives/getPersonList")
                request.addAll(body)
                rosterLiveData.value = AwaitImpl(request, RosterListTypeToken()).await()
            }
        }
    }

    /**
     * 用工花名册
     */
    fun requestDownloadExcel() {
        // Asks for a user export with a fixed status of 2 for the current project; the uuid passed
        // is null when currentProject holds no value.
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/data/export/excel")
                request.add("op_type", "user")
                request.add("status", "2")
                request.add("project_uuid", App.appViewModel.currentProject.value?.uuid)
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
        // Reuses rosterLiveData and parses the reply as RosterEntity through RestRosterTypeToken.
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/attendance/getRestUserList")
                request.add("project_uuid", projectUuid)
                request.add("class_uuid", classUuid)
                rosterLiveData.value = AwaitImpl(request, RestRosterTypeToken()).await()
            }
        }
    }


    @JvmField


    var projectManagerLiveData = MutableLiveData<ProjectManager>()
    /**
     * When status is null, status.toString() gives the text "null", and that text is sent as
     * user_status.
     */
    fun getProjectMangerList(status: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/project/getAll")
                request.add("user_status", status.toString())
                projectManagerLiveData.value = AwaitImpl(request, ProjectManagerTypeToken()).await()
            }
        }
    }


}
