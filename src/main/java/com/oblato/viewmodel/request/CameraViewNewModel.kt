/*
 * ViewModel for a camera screen that fetches server data and publishes each result into its own
 * MutableLiveData for the UI to observe. Each public method starts one rxHttpRequest, whose
 * onRequest block builds a call against a NetUrl endpoint, parses it through a TypeReference of
 * the target type and assigns the LiveData value. The requests share no state apart from these
 * LiveData fields, so they can be called in any order. Only the clean-area-tree and DK-config
 * requests define onError; in the others a failure leaves the previous LiveData value unchanged.
 */
package com.oblato.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.d_2
import com.oblato.app.App
import com.oblato.data.initconfig.MapInfo
import com.oblato.data.mode.address.RegeoEntity
import com.oblato.data.mode.appupdate.NewVersionInfo
import com.oblato.data.mode.camera.CameraConfigData
import com.oblato.data.mode.camera.TeamClassEntity
import com.oblato.data.mode.camera.UserDkConfigEntity
import com.oblato.data.mode.login.UserInfo
import com.oblato.data.mode.project.WorkRulesEntity
import com.oblato.ui.activity.camera.camerax.dialog.NoWaterLocationQuickSelectPopup
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import network.NetUrl
import parser.TypeReference
import rxhttp.wrapper.coroutines.AwaitImpl

class CameraViewNewModel : BaseViewModel() {

    /** 清洁区域树请求结果 */
    data class CleanAreaTreeUiState(
        val projectUuid: String,
        /** 接口原始 data 字符串；请求失败时为 null */
        val responseBody: String?,
        /** 由 [responseBody] 解析出的路径标签；请求失败时为空列表 */
        val pathLabels: List<String>,
    )


    //摄像头系统配置
    val dkConfig = MutableLiveData<UserDkConfigEntity>()
    /** [requestDkConfig] 失败时置 true */
    val dkConfigFailed = MutableLiveData<Boolean>()
    //用户信息
    val userInfo = MutableLiveData<UserInfo>()
    //用户拍摄参数
    val cameraConfig = MutableLiveData<CameraConfigData>()
    //打卡规则
    val workRules = MutableLiveData<WorkRulesEntity>()
    //班组列表
    val teamClass = MutableLiveData<TeamClassEntity>()
    val mapInfo = MutableLiveData<MapInfo>()
    //地址
    val regeo = MutableLiveData<RegeoEntity>()
    //新建事件返回
    val eventResult = MutableLiveData<Any>()
    /** 检查新版本返回 */
    val newVersion = MutableLiveData<NewVersionInfo>()
    /** 项目下清洁区域树（[requestCleanAreaTree] 的结果）。 */
    val cleanAreaTree = MutableLiveData<CleanAreaTreeUiState>()

    /**
     * The longitude is sent under the key "lnt" and the latitude under "lat", with the fixed
     * map_code "gao_de".
     */
    fun getRegeo(lat: Double, lon: Double){
        rxHttpRequest {
            onRequest = {
                regeo.value = AwaitImpl(ArouterRequest.create(NetUrl.GET_ADDRESS_REGEO)
                    .add("lnt", lon)
                    .add("lat", lat)
                    .add("map_code", "gao_de"),
                    object : TypeReference<RegeoEntity>() {})
                    .await()
            }
            loadingType = 0
        }
    }


    /**
     * 用户个人摄像头参数-活跃
     */
    fun getUserCameraOne() {
        rxHttpRequest {
            onRequest = {
                cameraConfig.value = AwaitImpl(ArouterRequest.create(NetUrl.GET_USER_ONE_CAMERA),
                    object : TypeReference<CameraConfigData>() {})
                    .await()
            }
            // Every request except requestTeamClassList uses loadingType 0 and sets no
            // loadingMessage.
            loadingType = 0
        }
    }

    /**
     * 获取高德key
     */
    fun requestAMapInfo(){
        rxHttpRequest {
            // The three chained calls with 3000L differ from the 1000L values in requestDkConfig;
            // keep each pair of values matched to its own request.
            onRequest = {
                mapInfo.value = AwaitImpl(ArouterRequest.create(NetUrl.GET_A_MAP_KEY)
                    .add("map_code", "gao_de")
                    .connectTimeout(3000L)
                    .readTimeout(3000L)
                    .writeTimeout(3000L),
                    object : TypeReference<MapInfo>() {})
                    .await()
            }
            loadingType = 0
        }
    }

    /**
     * 检查更新
     */
    fun requestCheckApp() {
        rxHttpRequest {
            // The empty-string prefix turns the result of d_2.k() into a String, which is sent as
            // "version" together with the fixed is_role "1".
            onRequest = {
                newVersion.value = AwaitImpl(ArouterRequest.create(NetUrl.CHECK_UPDATE_APP)
                    .add("version", "" + d_2.k())
                    .add("is_role", "1"),
                    object : TypeReference<NewVersionInfo>() {})
                    .await()
            }
            loadingType = 0
        }
    }

    /**
     * 获取班组列表
     * @param projectUuid 项目uuid，null或空则使用当前用户所在项目的uuid
     */
    fun requestTeamClassList(projectUuid: String?) {
        rxHttpRequest {
            // If projectUuid is null or "", takeIf yields null and the call falls back to the
            // current user's project uuid from App. If that user info or project is also absent,
            // null is sent as project_uuid.
            onRequest = {
                teamClass.value = AwaitImpl(ArouterRequest.create(NetUrl.GET_TEAM_CLASS_LIST)
                    .add(
                        "project_uuid", projectUuid?.takeIf { projectUuid -> !TextUtils.isEmpty(projectUuid) } ?: App.appViewModel.userInfo.value?.project?.uuid
                    ),
                    object : TypeReference<TeamClassEntity>() {})
                    .await()
            }
            // This is the only request that sets loadingType 1, paired with the message "加载中".
            loadingType = 1
            loadingMessage = "加载中"
        }
    }

    /**
     * 获取用户信息
     */
    fun requestUserInfoData() {
        rxHttpRequest {
            onRequest = {
                userInfo.value = AwaitImpl(ArouterRequest.create(NetUrl.GET_USER_INFO),
                    object : TypeReference<UserInfo>() {})
                    .await()
            }
            loadingType = 0
        }
    }

    /**
     * 获取用户打卡规则
     */
    fun requestWorkRules() {
        rxHttpRequest {
            onRequest = {
                workRules.value = AwaitImpl(ArouterRequest.create(NetUrl.GET_WORK_POST_RULES),
                    object : TypeReference<WorkRulesEntity>() {})
                    .await()
            }
            loadingType = 0
        }
    }

    /**
     * 获取项目下清洁区域树 JSON 字符串。
     * @param projectUuid 项目 UUID，null 或空时不请求
     */
    fun requestCleanAreaTree(projectUuid: String?) {
        // With a null or empty uuid no request starts and cleanAreaTree is left untouched, so
        // observers get no emission at all.
        if (projectUuid.isNullOrEmpty()) return
        rxHttpRequest {
            // The raw body and the path labels parsed from it are published together, and
            // projectUuid is carried along so observers can match a result to the project they
            // asked for.
            onRequest = {
                val body = fetchCleanAreaTree(projectUuid)
                val pathLabels = NoWaterLocationQuickSelectPopup.parsePathsJson(body)
                cleanAreaTree.value = CleanAreaTreeUiState(projectUuid, body, pathLabels)
            }
            // On failure a state with the same projectUuid, a null body and an empty label list is
            // still emitted, so observers are always told the request finished.
            onError = {
                cleanAreaTree.value = CleanAreaTreeUiState(projectUuid, null, emptyList())
            }
            loadingType = 0
        }
    }

    /**
     * 请求摄像机全默认参数
     */
    fun requestDkConfig(projectUuid: String?) {
        rxHttpRequest {
            // Unlike requestTeamClassList, projectUuid is forwarded as given, even when it is
            // null, with no fallback.
            onRequest = {
                dkConfig.value = AwaitImpl(ArouterRequest.create(NetUrl.CAMERA_DK_CONFIG)
                    .add("map_code", "gao_de")
                    .add("project_uuid", projectUuid)
                    .connectTimeout(1000L)
                    .readTimeout(1000L)
                    .writeTimeout(1000L),
                    object : TypeReference<UserDkConfigEntity>() {})
                    .await()
            }
            // This class only ever sets dkConfigFailed to true and never resets it on a later
            // success.
            onError = {
                dkConfigFailed.value = true
            }
            loadingType = 0
        }
    }

    /**
     * 新建事件
     * @param hashMap 请求参数
     */
    fun requestEventString(hashMap: HashMap<String, String>) {
        rxHttpRequest {
            // The caller's whole map becomes the request parameters, and the response is kept
            // untyped as Any.
            onRequest = {
                eventResult.value = AwaitImpl(ArouterRequest.create(NetUrl.USER_EVENT_CREATE)
                    .addAll(hashMap),
                    object : TypeReference<Any>() {})
                    .await()
            }
            loadingType = 0
        }
    }
}
