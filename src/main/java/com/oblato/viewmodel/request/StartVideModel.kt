package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.initconfig.MapInfo
import com.oblato.data.initconfig.TimestampEntity
import com.oblato.data.mode.camera.CameraConfigData
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class StartVideModel : BaseViewModel() {
    fun loadInitData() {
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

    fun requestUserWorkRules() {
        rxHttpRequest {
            onRequest = {
                FetchUserRulesCoroutine(this@StartVideModel)()
            }
            onError = UserRulesErrorHandler(this@StartVideModel)
        }
    }

    @JvmField val mapInfo: MutableLiveData<MapInfo> = MutableLiveData()
    @JvmField val timestamp: MutableLiveData<TimestampEntity> = MutableLiveData()
    @JvmField val timeError: MutableLiveData<Any> = MutableLiveData()
    @JvmField val mapInfoError: MutableLiveData<Any> = MutableLiveData()
    @JvmField val userRulesError: MutableLiveData<Any> = MutableLiveData()
    @JvmField val cameraConfig: MutableLiveData<CameraConfigData> = MutableLiveData()
}
