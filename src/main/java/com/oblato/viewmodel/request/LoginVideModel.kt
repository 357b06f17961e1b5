/*
 * Sends login-flow requests and publishes each decoded result to a LiveData for observers. Each
 * method opens an rxHttpRequest block, builds an ArouterRequest for one path, awaits it through
 * AwaitImpl with a type token, then assigns the result. Selecting a company chains straight into
 * fetching the user's camera configuration.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.camera.CameraConfigData
import com.oblato.data.mode.login.CodeEntity
import com.oblato.data.mode.login.UserInfo
import network.ArouterRequest
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl

class LoginVideModel : BaseViewModel() {

    @JvmField val codeLiveData = MutableLiveData<CodeEntity>()
    @JvmField val loginLiveData = MutableLiveData<UserInfo>()
    @JvmField val userInfoLiveData = MutableLiveData<UserInfo>()
    @JvmField val cameraConfigLiveData = MutableLiveData<CameraConfigData>()

    fun requestCode(mobile: String) {
        rxHttpRequest {
            // Assigning value goes through setValue, which LiveData permits only on the main
            // thread.
            onRequest = {
                val request = ArouterRequest.create("/auth/login/getVerificationCode")
                request.add("mobile", mobile)
                codeLiveData.value = AwaitImpl(request, CodeEntityTypeToken()).await()
            }
        }
    }

    /**
     * login and loginByOneLogin differ only in path and both feed loginLiveData, so observers
     * cannot tell which route produced the user.
     */
    fun login(map: HashMap<String, String>?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/auth/login/signIn")
                request.addAll(map)
                loginLiveData.value = AwaitImpl(request, UserInfoTypeToken()).await()
            }
        }
    }

    fun loginByOneLogin(map: HashMap<String, String>?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/auth/oneClickLogin/geeSignIn")
                request.addAll(map)
                loginLiveData.value = AwaitImpl(request, UserInfoTypeToken()).await()
            }
        }
    }

    /**
     * requestUserWorkConfig runs only after this await returns, so a failed selection skips the
     * config fetch.
     */
    fun selectCompany(map: HashMap<String, String>?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/auth/login/selectCompany")
                request.addAll(map)
                userInfoLiveData.value = AwaitImpl(request, UserInfoTypeToken()).await()
                requestUserWorkConfig()
            }
        }
    }

    /**
     * Adds no parameters to the request.
     */
    fun requestUserWorkConfig() {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/company/configuration/getUserOne")
                cameraConfigLiveData.value = AwaitImpl(request, CameraConfigTypeToken()).await()
            }
        }
    }
}
