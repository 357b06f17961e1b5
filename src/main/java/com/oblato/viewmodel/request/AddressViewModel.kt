package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.address.PoiList
import com.oblato.data.mode.address.RegeoEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import network.ArouterRequestParams
import rxhttp.wrapper.coroutines.AwaitImpl

class AddressViewModel : BaseViewModel() {

    var saveAddressResult = MutableLiveData<Any>()

    var regeoResult = MutableLiveData<RegeoEntity>()
    fun getRegeo(lat: Double, lnt: Double) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.newRequest("/data/map/regeo")
                (request.params as ArouterRequestParams).addParam(lnt, "lnt")
                (request.params as ArouterRequestParams).addParam(lat, "lat")
                (request.params as ArouterRequestParams).addParam("gao_de", "map_code")
                regeoResult.value = AwaitImpl(request, RegeoEntityToken()).await()
            }
            loadingType = 0
        }
    }


    /**
     *  保存
     */

    fun requestSaveAddress(map: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.newPostRequest("/project/workAddress/save")
                request.addParam(map)
                saveAddressResult.value = AwaitImpl(request, SaveAddressToken()).await()
            }
        }

    }



    var poiListResult = MutableLiveData<PoiList>()

    fun searchPoiList(map: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.newPostRequest("/data/map/assistantInputTips")
                request.addParam(map)
                poiListResult.value = AwaitImpl(request, PoiListToken()).await()
            }
            loadingType = 0
        }
    }


}
