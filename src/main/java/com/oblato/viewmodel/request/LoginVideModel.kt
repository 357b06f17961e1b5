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

    val codeLiveData = MutableLiveData<CodeEntity>()
    val loginLiveData = MutableLiveData<UserInfo>()
    val companyLiveData = MutableLiveData<UserInfo>()
    val userConfigLiveData = MutableLiveData<CameraConfigData>()

    fun getLoginCode(mobile: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/auth/login/getVerificationCode")
                request.add("mobile", mobile)
                codeLiveData.value = AwaitImpl(request, CodeEntityTypeToken()).await()
            }
        }
    }

    fun loginApp(map: HashMap<String, String>?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/auth/login/signIn")
                request.addAll(map)
                loginLiveData.value = AwaitImpl(request, UserInfoTypeToken()).await()
            }
        }
    }

    fun loginAutoApp(map: HashMap<String, String>?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/auth/oneClickLogin/geeSignIn")
                request.addAll(map)
                loginLiveData.value = AwaitImpl(request, UserInfoTypeToken()).await()
            }
        }
    }

    fun requestCompany(map: HashMap<String, String>?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/auth/login/selectCompany")
                request.addAll(map)
                companyLiveData.value = AwaitImpl(request, UserInfoTypeToken()).await()
            }
        }
    }

    fun requestUserWorkConfig() {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/company/configuration/getUserOne")
                userConfigLiveData.value = AwaitImpl(request, CameraConfigTypeToken()).await()
            }
        }
    }
}
