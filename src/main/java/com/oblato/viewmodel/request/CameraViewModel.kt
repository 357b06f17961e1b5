/*
 * Camera-screen view model that sends network requests through rxHttpRequest and publishes each
 * decoded response into its own MutableLiveData field, which the screen observes. No method
 * returns a value. Most methods build an ArouterRequest inside onRequest, await it as a typed
 * entity with AwaitImpl and a TypeReference, then assign the result to a field. Several hand the
 * request body to separate closure objects that receive this view model. requestAMapInfo sets
 * loadFailed to true when its request fails.
 */
package com.oblato.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.oblato.app.App
import com.oblato.data.initconfig.MapInfo
import com.oblato.data.initconfig.TimestampEntity
import com.oblato.data.mode.address.AddressEntity
import com.oblato.data.mode.address.RegeoEntity
import com.oblato.data.mode.camera.CameraConfigData
import com.oblato.data.mode.camera.LeaderClockEntity
import com.oblato.data.mode.camera.TeamClassEntity
import com.oblato.data.mode.camera.TeamClassListEntity
import com.oblato.data.mode.camera.TodayTaskEntity
import com.oblato.data.mode.login.UserInfo
import com.oblato.data.mode.project.WorkRulesEntity
import java.util.HashMap
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

class CameraViewModel : BaseViewModel() {
    var address = MutableLiveData<AddressEntity>()
    var regeo = MutableLiveData<RegeoEntity>()
    var todayTask = MutableLiveData<TodayTaskEntity>()
    var workRules =  MutableLiveData<WorkRulesEntity>()
    var teamClass = MutableLiveData<TeamClassEntity>()
    var teamClassList = MutableLiveData<TeamClassListEntity>()
    /**
     * Typed Any? so it can carry a bare flag; requestAMapInfo writes true here on failure.
     */
    var loadFailed = MutableLiveData<Any?>()
    var mapInfo = MutableLiveData<MapInfo>()
    var userInfo = MutableLiveData<UserInfo>()
    var timestamp = MutableLiveData<TimestampEntity>()
    var cameraConfig = MutableLiveData<CameraConfigData>()
    @JvmField val leaderClockEntity = MutableLiveData<LeaderClockEntity>()
    @JvmField val saveSettingResult = MutableLiveData<Any?>()

    /**
     * Reverse-geocodes a coordinate: longitude is sent under the key "lnt" and latitude under
     * "lat", with the map provider code fixed to "gao_de".
     */
    fun getRegeo(lat: Double, lnt: Double) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/data/map/regeo")
                request.add("lnt", lnt)
                request.add("lat", lat)
                request.add("map_code", "gao_de")
                regeo.value = AwaitImpl(request, object : TypeReference<RegeoEntity>() {}).await()
            }
            loadingType = 0
        }
    }

    /**
     * 获取今日任务
     */
    fun getToDayTask(taskType: String?, projectUuid: String?) {
        rxHttpRequest {
            // taskType.toString() turns a null taskType into the literal string "null" rather than
            // omitting the parameter. If projectUuid is empty and the user has no project, the
            // fallback sends null for project_uuid.
            onRequest = {
                val request = ArouterRequest.create("/user/todo/getTodayTask")
                // Falls back to the current user's project when no project is given
                request.add(
                    "project_uuid",
                    if (TextUtils.isEmpty(projectUuid)) App.appViewModel.userInfo.value?.project?.uuid else projectUuid
                )
                request.add("task_type", taskType.toString())
                todayTask.value = AwaitImpl(request, object : TypeReference<TodayTaskEntity>() {}).await()
            }
        }
    }

    /**
     * 获取用户相机配置
     */
    fun getUserCameraOne() {
        rxHttpRequest {
            onRequest = {
                cameraConfig.value = AwaitImpl(ArouterRequest.create("/company/configuration/getUserOne"), object : TypeReference<CameraConfigData>() {}).await()
            }
        }
    }

    /**
     * 获取地图信息
     */
    fun requestAMapInfo() {
        // The three 3000 ms timeouts make a slow key lookup fail after about three seconds, so
        // onError runs and sets loadFailed instead of leaving the screen waiting. On failure
        // mapInfo keeps its previous value.
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/data/map/getSdkKey")
                request.add("map_code", "gao_de")
                request.connectTimeout(3000L)
                request.writeTimeout(3000L)
                request.readTimeout(3000L)
                mapInfo.value = AwaitImpl(request, object : TypeReference<MapInfo>() {}).await()
            }
            onError = {
                loadFailed.value = true
            }
        }
    }

    fun requestAddressAll(projectUuid: String?) {
        rxHttpRequest {
            // The request body is a closure object given this view model and projectUuid, so it
            // can write results into this instance's fields.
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
            // Success and error handling are split into two closure objects, each given this view
            // model.
            onError = CameraViewModelRequestTimeClosure1x2(this@CameraViewModel)
        }
    }

    /**
     * 上传时间
     */
    fun requestTimeUpload(timeMap: HashMap<String, String>?) {
        // A null timeMap is replaced by an empty HashMap, so the closure always receives a
        // non-null map.
        rxHttpRequest(CameraViewModelRequestTimeUploadClosure(timeMap ?: HashMap(), this))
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
        // The whole request configuration is passed as one closure object built from the page
        // number, class uuid, the class entity and this view model.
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

    /**
     * 领班打卡的班次
     */
    fun requestLeaderClock() {
        rxHttpRequest {
            // Built with ArouterRequest.get, whereas the other requests here use
            // ArouterRequest.create.
            onRequest = {
                leaderClockEntity.value = AwaitImpl(ArouterRequest.get("/kq/class/getLeaderList"), object : TypeReference<LeaderClockEntity>() {}).await()
            }
        }
    }

    /**
     * 保存相机设置
     */
    fun saveCameraSetting(params: HashMap<String, String>) {
        rxHttpRequest {
            // addAll puts every entry of params into the request; the response is decoded as Any
            // and stored unchanged in saveSettingResult.
            onRequest = {
                saveSettingResult.value = AwaitImpl(ArouterRequest.create("/company/configuration/saveUserSetting").addAll(params), object : TypeReference<Any>() {}).await()
            }
        }
    }
}
