package com.oblato.viewmodel.request

import a3.d_2
import androidx.lifecycle.MutableLiveData
import com.oblato.app.App
import com.oblato.data.mode.project.ProjectManager
import com.oblato.data.mode.todo.TemplateEntity
import com.oblato.data.mode.workbench.BalanceEntity
import com.oblato.data.mode.workbench.HomeEntity
import com.oblato.data.mode.workbench.WorkBenchEntity
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import helper.hasAdminRole
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import sg.b_2
import sg.j

class HomeVideModel : BaseViewModel() {

    /**
     * 首页选项
     */
    var workbenchGrid = MutableLiveData<HomeEntity>()

    /**
     * 首页统计
     */
    var workbenchStat = MutableLiveData<WorkBenchEntity>()

    /**
     * 项目列表
     */
    var projectList = UnPeekLiveData<ProjectManager>()

    /**
     * 余额
     */
    var balance = UnPeekLiveData<BalanceEntity>()

    /**
     * 可发起事务列表
     */
    var templateList = MutableLiveData<TemplateEntity>()


    /**
     * 余额
     */
    fun requestBalance(showLoading: Boolean) {
        rxHttpRequest {
            a = { balance.value = AwaitImpl(j.e("/company/balance/getOne"), object : d_2<BalanceEntity>() {}).await() }
            d = if (showLoading) 0 else 3
        }
    }
    /**
     * 请求项目列表
     */
    fun requestProjectAllList(showLoading: Boolean) {
        rxHttpRequest {
            a = { projectList.value = AwaitImpl(j.e("/project/project/getAll"), object : d_2<ProjectManager>() {}).await() }
            d = if (showLoading) 0 else 3
        }
    }


    /**
     * 请求可发起待办事务模板列表
     */
    fun requestTemplateList() {
        rxHttpRequest {
            a = { templateList.value = AwaitImpl(j.e("/workflow/approve/getApplyTemplateList"), object : d_2<TemplateEntity>() {}).await() }
        }
    }

    /**
     * 请求首页选项
     */
    fun requestWorkbenchGrid(showLoading: Boolean) {
        rxHttpRequest {
            a = { workbenchGrid.value = AwaitImpl(j.e("/workbench/index/getApplicationList"), object : d_2<HomeEntity>() {}).await() }
            d = if (showLoading) 0 else 3
        }
    }

    /**
     * 首页统计
     */
    fun requestWorkbenchStat(showLoading: Boolean) {
        rxHttpRequest {
            a = {
                workbenchStat.value = AwaitImpl(
                    j.e("/workbench/index/getDataNew").apply {
                        (h as b_2).f(App.appViewModel.currentProject.value?.uuid, "project_uuid")
                        (h as b_2).f(if (hasAdminRole()) "1" else "2", "is_head_office_project")
                    },
                    object : d_2<WorkBenchEntity>() {}
                ).await() }
            d = if (showLoading) 0 else 3
        }
    }

}
