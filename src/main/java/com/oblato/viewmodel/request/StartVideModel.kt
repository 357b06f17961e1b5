/*
 * Holds startup data as LiveData and starts three independent requests. Each request passes a
 * fetch coroutine as onRequest and an error handler as onError. On success, a request fills
 * mapInfo, timestamp or cameraConfig, and on failure it sets the matching error field to true. The
 * calls can run in any order, because no request reads another's results.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.initconfig.MapInfo
import com.oblato.data.initconfig.TimestampEntity
import com.oblato.data.mode.camera.CameraConfigData
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class StartVideModel : BaseViewModel() {
    fun requestAMapInfo() {
        rxHttpRequest {
            onRequest = {
                FetchMapInfoCoroutine(this@StartVideModel)()
            }
            onError = MapInfoErrorHandler(this@StartVideModel)
        }
    }

    fun requestTime() {
        rxHttpRequest {
            onRequest = {
                FetchTimeCoroutine(this@StartVideModel)()
            }
            onError = TimeErrorHandler(this@StartVideModel)
        }
    }

    /**
     * On success this fills cameraConfig; no field is named after rules.
     */
    fun requestUserWorkRules() {
        rxHttpRequest {
            onRequest = {
                FetchUserRulesCoroutine(this@StartVideModel)()
            }
            onError = UserRulesErrorHandler(this@StartVideModel)
        }
    }

    /**
     * Property initializers run during construction, so every field exists before any request
     * method can write to it.
     */
    val mapInfo: MutableLiveData<MapInfo> = MutableLiveData()
    val timestamp: MutableLiveData<TimestampEntity> = MutableLiveData()
    /**
     * Typed Any; the error handlers only ever store true here.
     */
    val timeError: MutableLiveData<Any> = MutableLiveData()
    val mapInfoError: MutableLiveData<Any> = MutableLiveData()
    val userRulesError: MutableLiveData<Any> = MutableLiveData()
    val cameraConfig: MutableLiveData<CameraConfigData> = MutableLiveData()
}
