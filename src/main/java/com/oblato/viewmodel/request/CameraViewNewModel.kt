/*
 * ViewModel for a camera screen that fetches server data and publishes each result into its own
 * MutableLiveData for the UI to observe. Each public method starts one rxHttpRequest, whose
 * onRequest block builds a call against a NetUrl endpoint, parses it through a ResponseToken of
 * the target type and assigns the LiveData value. The requests share no state apart from these
 * LiveData fields, so they can be called in any order. Only the clean-area-tree and DK-config
 * requests define onError; in the others a failure leaves the previous LiveData value unchanged.
 */
package com.oblato.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import bk.p_2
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
import network.NetUrl
import network.ResponseToken
import sj.a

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
                regeo.value = p_2.q(NetUrl.GET_ADDRESS_REGEO)
                    .z("lnt", lon)
                    .z("lat", lat)
                    .z("map_code", "gao_de")
                    .a(object : ResponseToken<RegeoEntity>() {})
                    .a()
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
                cameraConfig.value = p_2.q(NetUrl.GET_USER_ONE_CAMERA)
                    .a(object : ResponseToken<CameraConfigData>() {})
                    .a()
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
                mapInfo.value = p_2.q(NetUrl.GET_A_MAP_KEY)
                    .z("map_code", "gao_de")
                    .n(3000L)
                    .y(3000L)
                    .v(3000L)
                    .a(object : ResponseToken<MapInfo>() {})
                    .a()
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
                newVersion.value = p_2.q(NetUrl.CHECK_UPDATE_APP)
                    .z("version", "" + d_2.k())
                    .z("is_role", "1")
                    .a(object : ResponseToken<NewVersionInfo>() {})
                    .a()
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
                teamClass.value = p_2.q(NetUrl.GET_TEAM_CLASS_LIST)
                    .z(
                        "project_uuid", projectUuid?.takeIf { projectUuid -> !TextUtils.isEmpty(projectUuid) } ?: App.appViewModel.userInfo.value?.project?.uuid
                    )
                    .a(object : ResponseToken<TeamClassEntity>() {})
                    .a()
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
                userInfo.value = p_2.q(NetUrl.GET_USER_INFO)
                    .a(object : ResponseToken<UserInfo>() {})
                    .a()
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
                workRules.value = p_2.q(NetUrl.GET_WORK_POST_RULES)
                    .a(object : ResponseToken<WorkRulesEntity>() {})
                    .a()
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
                val body = fetchCleanAreaTreeJson(projectUuid)
                val pathLabels = NoWaterLocationQuickSelectPopup.parseCleanAreaPathLabelsFromJson(body)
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
                dkConfig.value = p_2.q(NetUrl.CAMERA_DK_CONFIG)
                    .z("map_code", "gao_de")
                    .z("project_uuid", projectUuid)
                    .n(1000L)
                    .y(1000L)
                    .v(1000L)
                    .a(object : ResponseToken<UserDkConfigEntity>() {})
                    .a()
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
                eventResult.value = p_2.q(NetUrl.USER_EVENT_CREATE)
                    .A(hashMap)
                    .a(object : ResponseToken<Any>() {})
                    .a()
            }
            loadingType = 0
        }
    }
}
