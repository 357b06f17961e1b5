package com.oblato.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import a3.d_2
import com.oblato.app.App
import com.oblato.data.initconfig.MapInfo
import com.oblato.data.initconfig.TimestampEntity
import com.oblato.data.mode.address.AddressEntity
import com.oblato.data.mode.address.RegeoEntity
import com.oblato.data.mode.camera.CameraConfigData
import com.oblato.data.mode.camera.TeamClassEntity
import com.oblato.data.mode.camera.TeamClassListEntity
import com.oblato.data.mode.camera.TodayTaskEntity
import com.oblato.data.mode.login.UserInfo
import com.oblato.data.mode.project.WorkRulesEntity
import java.util.HashMap
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import sg.b_2
import sg.j

class CameraViewModel : BaseViewModel() {
    var address = MutableLiveData<AddressEntity>()
    var regeo = MutableLiveData<RegeoEntity>()
    var todayTask = MutableLiveData<TodayTaskEntity>()
    var workRules =  MutableLiveData<WorkRulesEntity>()
    var teamClass = MutableLiveData<TeamClassEntity>()
    var teamClassList = MutableLiveData<TeamClassListEntity>()
    var loadFailed = MutableLiveData<Any?>()
    var mapInfo = MutableLiveData<MapInfo>()
    var userInfo = MutableLiveData<UserInfo>()
    var timestamp = MutableLiveData<TimestampEntity>()
    var cameraConfig = MutableLiveData<CameraConfigData>()

    fun getRegeo(lat: Double, lnt: Double) {
        rxHttpRequest {
            onRequest = {
                val request = j.e("/data/map/regeo")
                (request.h as b_2).f(lnt, "lnt")
                (request.h as b_2).f(lat, "lat")
                (request.h as b_2).f("gao_de", "map_code")
                regeo.value = AwaitImpl(request, object : d_2<RegeoEntity>() {}).await()
            }
            loadingType = 0
        }
    }

    /**
     * 获取今日任务
     */
    fun getToDayTask(taskType: String?, projectUuid: String?) {
        rxHttpRequest {
            onRequest = {
                val request = j.e("/user/todo/getTodayTask")
                // Falls back to the current user's project when no project is given
                (request.h as b_2).f(
                    if (TextUtils.isEmpty(projectUuid)) App.appViewModel.userInfo.value?.project?.uuid else projectUuid,
                    "project_uuid"
                )
                (request.h as b_2).f(taskType.toString(), "task_type")
                todayTask.value = AwaitImpl(request, object : d_2<TodayTaskEntity>() {}).await()
            }
        }
    }

    /**
     * 获取用户相机配置
     */
    fun getUserCameraOne() {
        rxHttpRequest {
            onRequest = {
                cameraConfig.value = AwaitImpl(j.e("/company/configuration/getUserOne"), object : d_2<CameraConfigData>() {}).await()
            }
        }
    }

    /**
     * 获取地图信息
     */
    fun requestAMapInfo() {
        rxHttpRequest {
            onRequest = {
                val request = j.e("/data/map/getSdkKey")
                (request.h as b_2).f("gao_de", "map_code")
                request.a = 3000L
                request.c = 3000L
                request.b = 3000L
                mapInfo.value = AwaitImpl(request, object : d_2<MapInfo>() {}).await()
            }
            onError = {
                loadFailed.value = true
            }
        }
    }

    fun requestAddressAll(projectUuid: String?) {
        rxHttpRequest {
            onRequest = CameraViewModelRequestAddressAllClosure1x1(this@CameraViewModel, projectUuid)
            loadingType = 0
        }
    }

    /**
     * 工作规则
     */
    fun requestWorkRules() {
        rxHttpRequest {
            onRequest = CameraViewModelRequestWorkRulesClosure1x1(this@CameraViewModel)
        }
    }

    /**
     * 获取网络时间
     */
    fun requestTime() {
        rxHttpRequest {
            onRequest = CameraViewModelRequestTimeClosure1x1(this@CameraViewModel)
            onError = CameraViewModelRequestTimeClosure1x2(this@CameraViewModel)
        }
    }

    /**
     * 上传时间
     */
    fun requestTimeUpload(timeMap: HashMap<String, String>?) {
        rxHttpRequest(CameraViewModelRequestTimeUploadClosure(timeMap, this))
    }
    /**
     * 班级
     */
    fun requestTeamClassList(projectUuid: String?) {
        rxHttpRequest {
            onRequest = CameraViewModelRequestTeamClassListClosure1x1(this@CameraViewModel, projectUuid)
        }
    }

    /**
     * 班级用户列表
     */
    fun requestTeamClassUserList(class_uuid: String, page: Int, classEntity: TeamClassListEntity) {
        rxHttpRequest(CameraViewModelRequestTeamClassUserListClosure(page, class_uuid, classEntity, this))
    }


    /**
     * 获取用户信息
     */
    fun requestUserInfoData() {
        rxHttpRequest {
            onRequest = CameraViewModelRequestUserInfoDataClosure1x1(this@CameraViewModel)
        }
    }

}
