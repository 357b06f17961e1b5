package com.oblato.app.network

import android.content.Intent

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import com.oblato.data.mode.baseapi.ApiResponse
import com.oblato.ui.activity.login.LoginActivity

import e8.GsonHelper


import me.hgj.mvvmhelper.base.KtxKt

import p0.AppConfig

import t9.MessageUtils

class TokenOutInterceptor : Interceptor {

    private val gson: Lazy<GsonHelper> = lazy {
        GsonHelper()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val mediaType = response.body?.contentType()
        val responseBody = response.body

        if (mediaType != null) {
            val json = responseBody!!.string()
            val apiBean = gson.value.fromJson(
                ApiResponse::class.java,
                json
            )
            if (apiBean != null) {
                if (apiBean.code == 4) {
                    //token 过期
                    AppConfig.clearAll()
                    KtxKt.getAppContext().startActivity(
                        Intent(
                            KtxKt.getAppContext(),
                            LoginActivity::class.java
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                    MessageUtils.showMessage(apiBean.msg)
                } else if (apiBean.code != 0) {
                    //服务异常提示
                    MessageUtils.showMessage(apiBean.msg)
                }
            }
            // The body was consumed by string(), so it is rebuilt from the read content
            val responseBody = ResponseBody.create(
                mediaType,
                json
            )
            response = response.newBuilder().body(responseBody).build()
        }
        return response
    }
}
