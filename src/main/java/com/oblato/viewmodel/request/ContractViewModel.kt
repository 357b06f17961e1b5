package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.contract.ContractShareInfoEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import java.util.HashMap

/**
 * 描述: 合同相关
 */
class ContractViewModel : BaseViewModel() {
    // 获取合同分享信息
    @JvmField val contractShareInfoLiveData = MutableLiveData<ContractShareInfoEntity>()

    //成员离职
    @JvmField val membersDepartLiveData = MutableLiveData<Any>()

    init {
        // 创建但未保存的 LiveData
        MutableLiveData<Any>()
    }

    /**
     *获取合同分享信息
     * @param customerId String
     * @param contractUuid String
     */
    fun requestContractShareInfo(customerId: String, contractUuid: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/contract/shareExtSign")
                request.add("customer_id", customerId)
                request.add("contract_uuid", contractUuid)
                contractShareInfoLiveData.value = AwaitImpl(request, ContractShareInfoType()).await()
            }
        }

    }

    fun requestMembersDepart(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/workflow/approve/createDimission")
                request.addAll(params)
                membersDepartLiveData.value = AwaitImpl(request, MembersDepartType()).await()
            }
        }
    }
}
