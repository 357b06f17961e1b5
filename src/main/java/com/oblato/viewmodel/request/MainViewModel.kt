package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.d_2
import com.oblato.data.initconfig.MapInfo
import com.oblato.data.initconfig.TimestampEntity
import com.oblato.data.mode.appupdate.NewVersionInfo
import com.oblato.data.mode.camera.CameraConfigData
import com.oblato.data.mode.init.InitDataEntity
import com.oblato.data.mode.project.ProjectMangerList
import com.oblato.data.mode.project.WorkRulesEntity
import com.oblato.data.mode.todo.TodoTotalEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import network.ArouterRequest
import parser.TypeReference
import rxhttp.wrapper.coroutines.AwaitImpl

class MainViewModel : BaseViewModel() {

    //初始数据
    @JvmField
    var initData = MutableLiveData<InitDataEntity>()

    // 创建后不被引用的LiveData
    init {
        MutableLiveData<Any>()
    }

    //待办
    @JvmField
    var todoTotal = MutableLiveData<TodoTotalEntity>()

    //校准服务器时间
    @JvmField
    var timestamp = MutableLiveData<TimestampEntity>()

    //通用错误
    @JvmField
    var errorFlag = MutableLiveData<Any>()

    //工时规则
    @JvmField
    var workRules = MutableLiveData<WorkRulesEntity>()

    //版本更新信息
    @JvmField
    var newVersion = MutableLiveData<NewVersionInfo>()

    //总包项目信息
    @JvmField
    var projectList = MutableLiveData<ProjectMangerList>()

    //地图信息
    @JvmField
    var mapInfo = MutableLiveData<MapInfo>()

    //摄像头配置
    @JvmField
    var cameraConfig = MutableLiveData<CameraConfigData>()


    /**
     * 请求地图信息
     */
    fun requestAMapInfo() {
        // Connect, read and write timeouts are each set to 3000 ms for this request only; the
        // other requests keep what ArouterRequest provides.
        rxHttpRequest {
            onRequest = {
                mapInfo.value = AwaitImpl(
                    ArouterRequest.postJson("/data/map/getSdkKey").add("map_code", "gao_de")
                        .connectTimeout(3000).readTimeout(3000).writeTimeout(3000),
                        object : TypeReference<MapInfo>() {}).await()
            }
            // requestTime sets the same errorFlag, so an observer seeing true cannot tell which of
            // the two requests failed.
            onError = {
                errorFlag.value = true
            }
        }
    }


    /**
     * 升级app
     */
    fun requestCheckApp() {
        // No onError is attached, so if the request or parsing throws, the assignment is skipped
        // and newVersion keeps its previous value. d_2.b() is turned into a String by
        // concatenation before it is added as the version field.
        rxHttpRequest {
            onRequest = {
                newVersion.value = AwaitImpl(
                    ArouterRequest.postJson("data/version/getLatestOne").add("version", "" + d_2.b()),
                        object : TypeReference<NewVersionInfo>() {}).await()
            }
        }
    }

    /**
     * 请求总包项目
     */
    fun requestHeadProject() {
        rxHttpRequest {
            onRequest = {
                projectList.value =
                    AwaitImpl(ArouterRequest.postJson("/project/project/getOneHeadOffice"), object : TypeReference<ProjectMangerList>() {}).await()
            }
        }
    }

    /**
     * 请求初始化页面配置信息
     */
    fun requestInitData() {
        rxHttpRequest {
            onRequest = {
                initData.value =
                    AwaitImpl(ArouterRequest.postJson("/data/metadata/getList"), object : TypeReference<InitDataEntity>() {}).await()
            }
        }
    }

    /**
     * 校准时间
     */
    fun requestTime() {
        rxHttpRequest {
            onRequest = {
                timestamp.value =
                    AwaitImpl(ArouterRequest.postJson("/data/metadata/getTimeStamp"), object : TypeReference<TimestampEntity>() {}).await()
            }
            // On failure timestamp is left unchanged and only errorFlag becomes true.
            onError = {
                errorFlag.value = true
            }
        }
    }

    /**
     * 请求待办数量
     */
    fun requestTodoTotal() {
        rxHttpRequest {
            // The closure object is given the view model itself, which gives it access to the
            // LiveData fields.
            onRequest = MainViewModelRequestTodoTotalClosure1x1(this@MainViewModel)
            // This is the only request in the class that sets loadingType.
            loadingType = 0
        }
    }

    /**
     * 请求用户工作配置
     */
    fun requestUserWorkConfig() {
        rxHttpRequest {
            // Uses the same delegation as requestTodoTotal, but leaves loadingType at its default.
            onRequest = MainViewModelRequestUserWorkConfigClosure1x1(this@MainViewModel)
        }
    }

    /**
     * 请求工时规则
     */
    fun requestWorkRules() {
        rxHttpRequest {
            onRequest = MainViewModelRequestWorkRulesClosure1x1(this@MainViewModel)
        }
    }


}
