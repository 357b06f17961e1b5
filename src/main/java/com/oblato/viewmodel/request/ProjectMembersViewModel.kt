/*
 * Backs the member onboarding, contract and departure screens. Each public method builds an
 * ArouterRequest for one server path and adds its parameters. It then awaits the parsed response
 * inside rxHttpRequest's onRequest block and publishes the result to its own MutableLiveData. The
 * methods share no state except these holders, and none requires another to be called first.
 * LiveData keeps the last value, so an observer attached after a response still receives it, and
 * the next call of the same method replaces it. Some holders share an entity type or an endpoint,
 * so the holder a result lands in depends on which method was called.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.data.mode.contact.ContractPaperEntity
import com.oblato.data.mode.members.ContraRegisterEntity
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

    /**
     * Receives the record returned after addMember creates a draft, while edits arrive on
     * memberLiveData, so creation and update results never share a holder.
     */
    @JvmField
    var createSuccess = MutableLiveData<IDCardMemberEntity>()

    /**
     * Filled only by requestStaffDetail; departListResult parses the approval lookup into the same
     * entity type but a different holder.
     */
    @JvmField
    var detailLiveData = MutableLiveData<MembersDetailEntity>()

    /**
     * Carries the raw reply of requestDeleteStaff, typed Any because it is not parsed into an
     * entity.
     */
    @JvmField
    var resultLiveData = MutableLiveData<Any>()

    /**
     * Set by loadInitialData, the only call in this class that sends no parameters.
     */
    @JvmField
    var workRules = MutableLiveData<WorkRulesEntity>()

    @JvmField
    var jobData = MutableLiveData<JobEntity>()

    /**
     * Holds one page at a time: each loadGroupList call replaces the value, so a caller showing
     * several pages must merge them itself.
     */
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
        // Results are set with .value rather than postValue, which relies on onRequest running on
        // the main thread; every assignment in this class does the same.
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

    /** set when a credit check could not be started */
    @JvmField
    var creditApplyError = MutableLiveData<String>()

    /**
     * 发起征信查询（is_submit 1 入职中，2 已入职）；结果随人员详情的 credit_list 返回
     */
    fun applyCredit(uuid: String?, isSubmit: String) {
        // The parsed response is discarded: a success updates no holder here, and only a failure
        // is surfaced, through creditApplyError.
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/credit/apply").add("uuid", uuid).add("is_submit", isSubmit)
                AwaitImpl(request, object : TypeReference<Any>() {}).await()
            }
            onError = {
                creditApplyError.value = it.message ?: ""
            }
        }
    }

    /**
     * 添加人员（第一步身份信息）
     */
    fun addMember(params: HashMap<String, String>) {
        rxHttpRequest {
            // The map is sent as is; no keys are checked or added here, so the caller must supply
            // every field the endpoint needs.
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

    /**
     * Looks up one staff record using whatever keys the caller passes and publishes it to
     * detailLiveData.
     */
    fun requestStaffDetail(params:HashMap<String,String>){
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archives/getOne")
                request.addAll(params)
                detailLiveData.value=AwaitImpl(request, object : TypeReference<MembersDetailEntity>() {}).await()
            }
        }

    }

    /**
     * Deletes by uuid and publishes the unparsed reply to resultLiveData.
     */
    fun requestDeleteStaff(uuid:String){
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/user/archives/delete")
                request.add("uuid", uuid)
                resultLiveData.value=AwaitImpl(request, object : TypeReference<Any>() {}).await()
            }
        }
    }

    // 劳动/离职协议
    @JvmField
    val contractDetail = MutableLiveData<ContractPaperEntity>()

    /**
     * laborContractTag and separationContractTag are both filled from the same label endpoint;
     * which one changes depends only on the method called.
     */
    @JvmField
    val laborContractTag = MutableLiveData<ContractTagEntity>()

    @JvmField
    val separationContractTag = MutableLiveData<ContractTagEntity>()

    @JvmField
    val contractTemplate = MutableLiveData<ContractTemplateEntity>()

    @JvmField
    val contractCreate = MutableLiveData<ContractCreateEntity>()

    @JvmField
    val saveResult = MutableLiveData<Any>()

    @JvmField
    val customerInfo = MutableLiveData<ContractInfoEntity>()

    @JvmField
    val signSettingInfo = MutableLiveData<ContractInfoEntity>()

    @JvmField
    val registerResult = MutableLiveData<ContraRegisterEntity>()

    /**
     * Fetches a paper contract by uuid into contractDetail, while saveContract writes to another
     * path and reports through saveResult.
     */
    fun requestContractDetail(uuid: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/paper/getOne")
                request.add("uuid", uuid)
                contractDetail.value = AwaitImpl(request, object : TypeReference<ContractPaperEntity>() {}).await()
            }
        }
    }

    fun requestLaborContractTag() {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/label/getOne")
                request.add("code", "EntryContract")
                laborContractTag.value = AwaitImpl(request, object : TypeReference<ContractTagEntity>() {}).await()
            }
        }
    }

    fun requestSeparationContractTag(code: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/label/getOne")
                request.add("code", code)
                separationContractTag.value = AwaitImpl(request, object : TypeReference<ContractTagEntity>() {}).await()
            }
        }
    }

    /**
     * Both label codes are sent together, and the returned list object replaces any earlier
     * template result.
     */
    fun requestContractTemplate(labelCode: String, subLabelCode: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/template/getList")
                request.add("label_code", labelCode)
                request.add("sub_label_code", subLabelCode)
                contractTemplate.value = AwaitImpl(request, object : TypeReference<ContractTemplateEntity>() {}).await()
            }
        }
    }

    /**
     * The created contract goes to contractCreate, and params pass through unchanged, as in the
     * other map-based methods.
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

    fun saveContract(params: HashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/paper/save")
                request.addAll(params)
                saveResult.value = AwaitImpl(request, object : TypeReference<Any>() {}).await()
            }
        }
    }

    /** type "2": the person's e-sign customer account (customerInfo); type "1": the company's sign settings (signSettingInfo). */
    fun requestContractInfo(type: String, idNumber: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/customer/getInfo")
                request.add("type", type)
                request.add("id_number", idNumber)
                val info = AwaitImpl(request, object : TypeReference<ContractInfoEntity>() {}).await()
                if ("2" == type) customerInfo.value = info else signSettingInfo.value = info
            }
        }
    }

    /**
     * Registers by ID number alone and publishes the reply to registerResult.
     */
    fun registerCustomer(idNumber: String) {
        rxHttpRequest {
            onRequest = {
                val request = ArouterRequest.create("/contract/customer/register")
                request.add("id_number", idNumber)
                registerResult.value = AwaitImpl(request, object : TypeReference<ContraRegisterEntity>() {}).await()
            }
        }
    }

    /**
     * Receives the approval record from requestDepartList, parsed as MembersDetailEntity like
     * detailLiveData.
     */
    @JvmField
    var departListResult = MutableLiveData<MembersDetailEntity>()

    @JvmField
    var membersDepartLiveData = MutableLiveData<Any>()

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
}
