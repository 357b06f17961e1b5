/*
 * Holds app-wide observable state as UnPeekLiveData fields that any screen holding this ViewModel
 * can post to and observe. The fields cover user info, the project list, watermark bitmap data,
 * the current project, roster filters and to-do totals, plus a run of Boolean, String and Object
 * signals. Two fields are created at declaration and the rest in the constructor. After
 * construction every field refers to its own instance, so a value posted to one never reaches
 * observers of another.
 */
package com.oblato.app.event;

import com.oblato.data.initconfig.WaterMarkBitmapData;
import com.oblato.data.mode.BaseUuidEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectManager;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.data.mode.roster.RosterFilterData;
import com.oblato.data.mode.todo.TodoTotalEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

/**
 * @describe App全局的Viewmodel
 */
public final class AppViewModel extends BaseViewModel {



    //用户信息---userInfo
    public UnPeekLiveData<UserInfo> userInfoLiveData = new UnPeekLiveData<>();

    //项目列表 ---ProjectMangerList
    public UnPeekLiveData<ProjectMangerList> projectMangerListLiveData = new UnPeekLiveData<>();

    /**
     * Like every field from here down, this one has no initializer and gets its instance in the
     * constructor. A field left unassigned there would stay null and throw on the first observe or
     * post.
     */
    public UnPeekLiveData<Integer> integerLiveData;

    public UnPeekLiveData<WaterMarkBitmapData> waterMarkBitmapLiveData;

    public UnPeekLiveData<ProjectManager> projectManagerLiveData;

    public UnPeekLiveData<RosterFilterData> rosterFilterLiveData;

    /**
     * The numbered Boolean fields (flagLiveData, then flag2 to flag15) are separate channels. Only
     * the field name links a sender to its observers, so posting to the wrong number signals the
     * wrong screens.
     */
    public UnPeekLiveData<Boolean> flagLiveData;

    public UnPeekLiveData<Boolean> flag2LiveData;

    public UnPeekLiveData<BaseUuidEntity> uuidEntityLiveData;

    /**
     * Independent of stringLiveData2: a string posted here is seen only by observers of this
     * field.
     */
    public UnPeekLiveData<String> stringLiveData;

    public UnPeekLiveData<Boolean> flag3LiveData;

    public UnPeekLiveData<Boolean> flag4LiveData;

    public UnPeekLiveData<Boolean> flag5LiveData;

    public UnPeekLiveData<Boolean> flag6LiveData;

    public UnPeekLiveData<Boolean> flag7LiveData;

    public UnPeekLiveData<TodoTotalEntity> todoTotalLiveData;

    public UnPeekLiveData<Boolean> flag8LiveData;

    public UnPeekLiveData<Boolean> flag9LiveData;

    /**
     * Typed as Object, so observers get values of any type and must check or cast them before use.
     */
    public UnPeekLiveData<Object> objectLiveData;

    public UnPeekLiveData<Boolean> flag10LiveData;

    public UnPeekLiveData<Boolean> flag11LiveData;

    public UnPeekLiveData<Boolean> flag12LiveData;

    public UnPeekLiveData<Boolean> flag13LiveData;

    public UnPeekLiveData<Boolean> flag14LiveData;

    public UnPeekLiveData<Boolean> flag15LiveData;

    public UnPeekLiveData<String> stringLiveData2;

    /**
     * Runs after the two declaration initializers and gives each remaining field a fresh instance,
     * so none of the public fields is null once an AppViewModel exists.
     */
    public AppViewModel() {
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        integerLiveData = new UnPeekLiveData<>();
        waterMarkBitmapLiveData = new UnPeekLiveData<>();
        projectManagerLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        rosterFilterLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        flagLiveData = new UnPeekLiveData<>();
        flag2LiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        uuidEntityLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        stringLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        flag3LiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        flag4LiveData = new UnPeekLiveData<>();
        flag5LiveData = new UnPeekLiveData<>();
        flag6LiveData = new UnPeekLiveData<>();
        flag7LiveData = new UnPeekLiveData<>();
        todoTotalLiveData = new UnPeekLiveData<>();
        flag8LiveData = new UnPeekLiveData<>();
        flag9LiveData = new UnPeekLiveData<>();
        objectLiveData = new UnPeekLiveData<>();
        flag10LiveData = new UnPeekLiveData<>();
        flag11LiveData = new UnPeekLiveData<>();
        flag12LiveData = new UnPeekLiveData<>();
        flag13LiveData = new UnPeekLiveData<>();
        flag14LiveData = new UnPeekLiveData<>();
        flag15LiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        stringLiveData2 = new UnPeekLiveData<>();
    }

}
