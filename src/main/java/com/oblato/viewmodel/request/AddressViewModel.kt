/*
 * Runs address network calls and publishes each parsed response into its own MutableLiveData field
 * for observers, since no method returns a value. Each method builds an ArouterRequest: get for
 * reverse geocoding and the address list, create for save, search and delete. It then awaits that
 * request inside an rxHttpRequest onRequest block and assigns the result to the matching field.
 * TypeReference subclasses tell AwaitImpl which type to parse into.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.address.AddressEntity
import com.oblato.data.mode.address.PoiList
import com.oblato.data.mode.address.RegeoEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import parser.TypeReference
import rxhttp.wrapper.coroutines.AwaitImpl

class AddressViewModel : BaseViewModel() {

    @JvmField
    var saveAddressResult = MutableLiveData<Any>()

    @JvmField
    var regeoResult = MutableLiveData<RegeoEntity>()
    /**
     * Sends lat and lnt under their own keys, with map_code fixed to gao_de, and stores the parsed
     * RegeoEntity in regeoResult.
     */
    fun getRegeo(lat: Double, lnt: Double) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.get("/data/map/regeo")
                request.add("lnt", lnt)
                request.add("lat", lat)
                request.add("map_code", "gao_de")
                regeoResult.value = AwaitImpl(request, RegeoEntityToken()).await()
            }
            // Only getRegeo and searchPoiList set loadingType to 0; the other requests leave it at
            // its default.
            loadingType = 0
        }
    }


    /**
     *  保存
     */

    fun requestSaveAddress(map: HashMap<String, String>) {
        // The caller's map is added unchanged, and the response is parsed as Any through
        // SaveAddressToken.
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/project/workAddress/save")
                request.addAll(map)
                saveAddressResult.value = AwaitImpl(request, SaveAddressToken()).await()
            }
        }

    }



    @JvmField
    var poiListResult = MutableLiveData<PoiList>()

    fun searchPoiList(map: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/data/map/assistantInputTips")
                request.addAll(map)
                poiListResult.value = AwaitImpl(request, PoiListToken()).await()
            }
            loadingType = 0
        }
    }


    @JvmField
    var addressList = MutableLiveData<AddressEntity>()

    /**
     * Page size is fixed at 20, and projectUuid is passed to add as given, null included.
     */
    fun requestAddressList(page: Int, projectUuid: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.get("/project/workAddress/getList")
                    .add("map_code", "gao_de")
                    .add("page", page)
                    .add("size", 20)
                    .add("project_uuid", projectUuid)
                addressList.value = AwaitImpl(request, object : TypeReference<AddressEntity>() {}).await()
            }
        }
    }

    /** set when an address was deleted: the list reloads */
    @JvmField
    var reloadEvent = MutableLiveData<Any>()

    /**
     * Reuses SaveAddressToken, so the delete response is parsed as Any.
     */
    fun requestDeleteAddress(uuid: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/project/workAddress/delete").add("uuid", uuid)
                reloadEvent.value = AwaitImpl(request, SaveAddressToken()).await()
            }
        }
    }
}
