/*
 * Fetches home-screen data from five server paths and publishes each result into its own
 * observable field for the UI. Each request method builds a request with ArouterRequest, awaits it
 * inside an rxHttpRequest block and assigns the parsed entity to the matching field. Callers
 * observe a field and then call its method. The methods share no state and can run in any order.
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.app.App
import com.oblato.data.mode.project.ProjectManager
import com.oblato.data.mode.todo.TemplateEntity
import com.oblato.data.mode.workbench.BalanceEntity
import com.oblato.data.mode.workbench.HomeEntity
import com.oblato.data.mode.workbench.WorkBenchEntity
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.ui.popup.AppHelper
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

class HomeVideModel : BaseViewModel() {

    /**
     * 首页选项
     */
    @JvmField
    var workbenchGrid = MutableLiveData<HomeEntity>()

    /**
     * 首页统计
     */
    @JvmField
    var workbenchStat = MutableLiveData<WorkBenchEntity>()

    /**
     * 项目列表
     */
    @JvmField
    var projectList = UnPeekLiveData<ProjectManager>()

    /**
     * 余额
     */
    @JvmField
    var balance = UnPeekLiveData<BalanceEntity>()

    /**
     * 可发起事务列表
     */
    @JvmField
    var templateList = MutableLiveData<TemplateEntity>()


    /**
     * 余额
     */
    fun requestBalance(showLoading: Boolean) {
        rxHttpRequest {
            // The anonymous TypeReference subclass keeps the generic type BalanceEntity at runtime
            // so the response can be parsed into it; every request below uses the same pattern.
            onRequest = { balance.value = AwaitImpl(ArouterRequest.create("/company/balance/getOne"), object : TypeReference<BalanceEntity>() {}).await() }
            // showLoading true selects loadingType 0 and false selects 3; the other methods that
            // take a showLoading flag map it the same way.
            loadingType = if (showLoading) 0 else 3
        }
    }
    /**
     * 请求项目列表
     */
    fun requestProjectAllList(showLoading: Boolean) {
        rxHttpRequest {
            onRequest = { projectList.value = AwaitImpl(ArouterRequest.create("/project/project/getAll"), object : TypeReference<ProjectManager>() {}).await() }
            loadingType = if (showLoading) 0 else 3
        }
    }


    /**
     * 请求可发起待办事务模板列表
     */
    fun requestTemplateList() {
        // No loadingType is set here, so rxHttpRequest's default applies.
        rxHttpRequest {
            onRequest = { templateList.value = AwaitImpl(ArouterRequest.create("/workflow/approve/getApplyTemplateList"), object : TypeReference<TemplateEntity>() {}).await() }
        }
    }

    /**
     * 请求首页选项
     */
    fun requestWorkbenchGrid(showLoading: Boolean) {
        rxHttpRequest {
            onRequest = { workbenchGrid.value = AwaitImpl(ArouterRequest.create("/workbench/index/getApplicationList"), object : TypeReference<HomeEntity>() {}).await() }
            loadingType = if (showLoading) 0 else 3
        }
    }

    /**
     * 首页统计
     */
    fun requestWorkbenchStat(showLoading: Boolean) {
        rxHttpRequest {
            onRequest = {
                workbenchStat.value = AwaitImpl(
                    ArouterRequest.create("/workbench/index/getDataNew").apply {
                        // The uuid comes from the app-wide current project; it is null when that
                        // project value is null, and the null is passed to add unchanged.
                        add("project_uuid", App.appViewModel.currentProject.value?.uuid)
                        // The flag is "1" when AppHelper.hasAdminRole() returns true and "2"
                        // otherwise.
                        add("is_head_office_project", if (AppHelper.hasAdminRole()) "1" else "2")
                    },
                    object : TypeReference<WorkBenchEntity>() {}
                ).await() }
            loadingType = if (showLoading) 0 else 3
        }
    }

}
