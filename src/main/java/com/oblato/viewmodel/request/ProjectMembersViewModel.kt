package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.contract.ContraRegisterEntity
import com.oblato.data.mode.members.ContractCreateEntity
import com.oblato.data.mode.members.ContractInfoEntity
import com.oblato.data.mode.members.ContractTagEntity
import com.oblato.data.mode.members.ContractTemplateEntity
import com.oblato.data.mode.members.IDCardMemberEntity
import com.oblato.data.mode.members.MembersDetailEntity
import com.oblato.data.mode.members.OCRBankInfoEntity
import com.oblato.data.mode.members.OCRIDCardInfoEntity
import com.oblato.data.mode.group.GroupMangerEntity
import com.oblato.data.mode.job.JobEntity
import com.oblato.data.mode.project.WorkRulesEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

class ProjectMembersViewModel : BaseViewModel() {

    @JvmField
    var memberLiveData = MutableLiveData<IDCardMemberEntity>()

    @JvmField
    var createSuccess = MutableLiveData<IDCardMemberEntity>()

    @JvmField
    var detailLiveData = MutableLiveData<MembersDetailEntity>()

    @JvmField
    var resultLiveData = MutableLiveData<Any>()

    @JvmField
    var workRules = MutableLiveData<WorkRulesEntity>()

    @JvmField
    var jobData = MutableLiveData<JobEntity>()

    @JvmField
    var groupListData = MutableLiveData<GroupMangerEntity>()

    @JvmField
    var ocrInfo = MutableLiveData<OCRIDCardInfoEntity>()

    @JvmField
    var bankOcrResult = MutableLiveData<OCRBankInfoEntity>()

    /**
     * 识别身份证照片
     */
    fun requestIdCardOcr(url: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/data/ocr/idCard")
                request.add("url", url)
                ocrInfo.value = AwaitImpl(request, object : TypeReference<OCRIDCardInfoEntity>() {}).await()
            }
        }
    }

    /**
     * 识别银行卡照片
     */
    fun requestBankCardOcr(url: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/data/ocr/bankCard")
                request.add("url", url)
                bankOcrResult.value = AwaitImpl(request, object : TypeReference<OCRBankInfoEntity>() {}).await()
            }
        }
    }

    /**
     * 项目的岗位
     */
    fun loadJobs(projectUuid: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/project/job/getList")
                request.add("project_uuid", projectUuid)
                jobData.value = AwaitImpl(request, object : TypeReference<JobEntity>() {}).await()
            }
        }
    }

    /**
     * 项目的班组
     */
    fun loadGroupList(page: Int, projectUuid: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/project/group/getList")
                request.add("page", page.toString())
                request.add("project_uuid", projectUuid)
                groupListData.value = AwaitImpl(request, object : TypeReference<GroupMangerEntity>() {}).await()
            }
        }
    }

    /**
     * 入职规则（签字、无犯罪证明、入职日期）
     */
    fun loadInitialData() {
        rxHttpRequest {
            onRequest = {
                workRules.value = AwaitImpl(ArouterRequest.create("/company/setting/getOne"), object : TypeReference<WorkRulesEntity>() {}).await()
            }
        }
    }

    /**
     * 添加人员（第一步身份信息）
     */
    fun addMember(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archivesDraft/add")
                request.addAll(params)
                createSuccess.value = AwaitImpl(request, object : TypeReference<IDCardMemberEntity>() {}).await()
            }
        }
    }

    /**
     * 修改人员信息，type 3 为修改已添加的人员
     */
    fun requestUpdateMembers(type: Int, params:HashMap<String,String>){
        rxHttpRequest {
            onRequest = {
                val url =if(type==3){
                     "/user/archives/update"  //修改已添加的人员
                }else{
                    "/user/archivesDraft/update"  //修改导入的人员
                }
                val request = ArouterRequest.create(url)
                request.addAll(params)
                val entity = AwaitImpl(request, object : TypeReference<IDCardMemberEntity>() {}).await()
                memberLiveData.value=entity
            }
        }

    }

    fun requestStaffDetail(params:HashMap<String,String>){
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archives/getOne")
                request.addAll(params)
                detailLiveData.value=AwaitImpl(request, object : TypeReference<MembersDetailEntity>() {}).await()
            }
        }

    }

    fun requestDeleteStaff(uuid:String){
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archives/delete")
                request.add("uuid", uuid)
                resultLiveData.value=AwaitImpl(request, object : TypeReference<Any>() {}).await()
            }
        }
    }

    @JvmField
    var departListResult = MutableLiveData<MembersDetailEntity>()

    @JvmField
    var membersDepartLiveData = MutableLiveData<Any>()

    @JvmField
    var customerInfo = MutableLiveData<ContractInfoEntity>()

    @JvmField
    var signSettingInfo = MutableLiveData<ContractInfoEntity>()

    @JvmField
    var registerResult = MutableLiveData<ContraRegisterEntity>()

    @JvmField
    var separationContractTag = MutableLiveData<ContractTagEntity>()

    @JvmField
    var contractTemplate = MutableLiveData<ContractTemplateEntity>()

    @JvmField
    var contractCreate = MutableLiveData<ContractCreateEntity>()

    /**
     * 离职申请详情
     */
    fun requestDepartList(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/workflow/approve/getOne")
                request.addAll(params)
                departListResult.value = AwaitImpl(request, object : TypeReference<MembersDetailEntity>() {}).await()
            }
        }
    }

    /**
     * 成员离职
     */
    fun requestMembersDepart(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/workflow/approve/createDimission")
                request.addAll(params)
                membersDepartLiveData.value = AwaitImpl(request, MembersDepartType()).await()
            }
        }
    }

    /**
     * 电子签信息，type 2 签署人，1 企业签署设置
     */
    fun requestContractInfo(type: String, idNumber: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/customer/getOne")
                request.add("type", type)
                request.add("id_number", idNumber)
                val entity = AwaitImpl(request, object : TypeReference<ContractInfoEntity>() {}).await()
                if (type == "2") customerInfo.value = entity else signSettingInfo.value = entity
            }
        }
    }

    /**
     * 注册电子签签署人
     */
    fun registerCustomer(idNumber: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/customer/register")
                request.add("id_number", idNumber)
                registerResult.value = AwaitImpl(request, object : TypeReference<ContraRegisterEntity>() {}).await()
            }
        }
    }

    /**
     * 离职合同标签
     */
    fun requestSeparationContractTag(code: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/label/getOne")
                request.add("code", code)
                separationContractTag.value = AwaitImpl(request, object : TypeReference<ContractTagEntity>() {}).await()
            }
        }
    }

    /**
     * 合同模板
     */
    fun requestContractTemplate(mainLabelCode: String, subLabelCode: String?) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/template/getList")
                request.add("main_label_code", mainLabelCode)
                request.add("sub_label_code", subLabelCode)
                contractTemplate.value = AwaitImpl(request, object : TypeReference<ContractTemplateEntity>() {}).await()
            }
        }
    }

    /**
     * 按模板生成合同
     */
    fun createContract(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/contract/create")
                request.addAll(params)
                contractCreate.value = AwaitImpl(request, object : TypeReference<ContractCreateEntity>() {}).await()
            }
        }
    }

}
