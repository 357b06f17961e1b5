/*
 * Fetches user, photo, version and company-configuration data over HTTP and publishes each parsed
 * result into its own LiveData field for the UI to observe. Every request method wraps an
 * ArouterRequest in AwaitImpl with a TypeReference for the target type, awaits it inside
 * rxHttpRequest's onRequest block, and assigns the result to the matching field. The methods share
 * no state besides their fields and can be called in any order.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.d_2
import com.oblato.data.mode.appupdate.NewVersionInfo
import com.oblato.data.mode.camera.CameraConfigData
import com.oblato.data.mode.login.UserInfo
import com.oblato.data.mode.my_center.MyPhotosEntity
import com.oblato.data.mode.project.WorkRulesEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import parser.TypeReference
import rxhttp.wrapper.coroutines.AwaitImpl

class MyCenterViewModel : BaseViewModel() {

    @JvmField var versionInfo = MutableLiveData<NewVersionInfo>()
    @JvmField var myPhotos = MutableLiveData<MyPhotosEntity>()
    @JvmField var userInfo = MutableLiveData<UserInfo>()

    /**
     * Set to true only by the error handlers of requestUserRules and requestWorkRules; the other
     * requests leave it untouched on failure.
     */
    var loadFailed = MutableLiveData<Any>()
    @JvmField var userRules = MutableLiveData<CameraConfigData>()
    @JvmField var workRules = MutableLiveData<WorkRulesEntity>()

    /**
     * 获取工作圈照片地址
     */
    fun getMyPhotosUrl(userUuid: String) {
        rxHttpRequest {
            onRequest = {
                myPhotos.value = AwaitImpl(ArouterRequest.create("/user/dradaVo/getSharePhotoUrl")
                    .add("user_uuid", userUuid),
                    object : TypeReference<MyPhotosEntity>() {}).await()
            }
        }
    }

    /**
     * 检查更新
     */
    fun requestCheckApp() {
        // The version value is concatenated onto an empty string so it is sent as a String;
        // is_hand is always "1".
        rxHttpRequest {
            onRequest = {
                versionInfo.value = AwaitImpl(ArouterRequest.create("data/version/getLatestOne")
                    .add("version", "" + d_2.b())
                    .add("is_hand", "1"),
                    object : TypeReference<NewVersionInfo>() {}).await()
            }
        }
    }

    /**
     * 获取个人信息
     */
    fun requestUserInfoData() {
        // The request carries no parameters, so the server must identify the user another way.
        rxHttpRequest {
            onRequest = {
                userInfo.value = AwaitImpl(ArouterRequest.create("/user/archives/getPersonalInfo"),
                    object : TypeReference<UserInfo>() {}).await()
            }
        }
    }

    /**
     * 用户配置获取配置信息
     */
    fun requestUserRules() {
        // Connect, write and read timeouts are each set to 3000 here, unlike the other requests.
        rxHttpRequest {
            onRequest = {
                val p =
                    ArouterRequest.create("/company/configuration/getUserOne")
                p.connectTimeout(3000L)
                p.writeTimeout(3000L)
                p.readTimeout(3000L)
                userRules.value = AwaitImpl(p, object : TypeReference<CameraConfigData>() {}).await()
            }
            // On failure userRules keeps its previous value and only loadFailed changes.
            onError = {
                loadFailed.value = true
            }
        }
    }

    fun requestWorkRules() {
        rxHttpRequest {
            onRequest = {
                var params =
                    ArouterRequest.create("/company/setting/getOne")
                params.connectTimeout(3000L)
                params.writeTimeout(3000L)
                params.readTimeout(3000L)
                workRules.value = AwaitImpl(params, object : TypeReference<WorkRulesEntity>() {}).await()
            }
            // Shares loadFailed with requestUserRules, so an observer cannot tell which of the two
            // requests failed.
            onError = {
                loadFailed.value = true
            }
        }
    }
}
