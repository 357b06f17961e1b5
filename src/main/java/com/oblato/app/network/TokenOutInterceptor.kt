/*
 * Checks each text or JSON response for a server status code, using ApiResponse fields parsed from
 * the body. Code 4 clears stored preferences, opens the login screen and shows the server message.
 * Any other nonzero code shows the message. The rest passes through unchanged.
 */
package com.oblato.app.network

import android.content.Intent

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import com.oblato.data.mode.baseapi.ApiResponse
import com.oblato.ui.activity.login.LoginActivity

import json.JsonUtils


import me.hgj.mvvmhelper.base.KtxKt

import util.SpUtil

import util.ToastUtil

class TokenOutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val mediaType = response.body?.contentType()
        val responseBody = response.body

        if (mediaType != null && (mediaType.type == "text" || mediaType.subtype.contains("json"))) {
            val json = responseBody!!.string()
            val apiBean = JsonUtils.fromJson(
                ApiResponse::class.java,
                json
            )
            if (apiBean != null) {
                if (apiBean.code == 4) {
                    //token 过期
                    SpUtil.clearAll()
                    // FLAG_ACTIVITY_NEW_TASK is required because an application context, not an
                    // Activity, starts LoginActivity.
                    KtxKt.getAppContext().startActivity(
                        Intent(
                            KtxKt.getAppContext(),
                            LoginActivity::class.java
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                    ToastUtil.show(apiBean.msg)
                } else if (apiBean.code != 0) {
                    //服务异常提示
                    ToastUtil.show(apiBean.msg)
                }
            }
            // The body was consumed by string(), so it is rebuilt from the read content
            val responseBody = ResponseBody.create(
                mediaType,
                json
            )
            // The returned response keeps the original status and headers but carries the rebuilt
            // body.
            response = response.newBuilder().body(responseBody).build()
        }
        return response
    }
}
