/*
 * Holds app-wide observable state as UnPeekLiveData fields that any screen can post to and observe: an observer
 * gets only values set after it started observing. One field per value; a sender and its observers meet only
 * through the field name.
 */
package com.oblato.app.event;

import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.initconfig.WaterMarkBitmapData;
import com.oblato.data.mode.BaseUuidEntity;
import com.oblato.data.mode.address.AddressListEntity;
import com.oblato.data.mode.attendance.FilterAttendanceData;
import com.oblato.data.mode.camera.LeaderClockEntity;
import com.oblato.data.mode.classes.ClassesListEntity;
import com.oblato.data.mode.custom.CustomMangerList;
import com.oblato.data.mode.format.FormatChildItemList;
import com.oblato.data.mode.group.GroupMangerListEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.permission.PermissionData;
import com.oblato.data.mode.project.ProjectManager;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.data.mode.roster.RosterFilterData;
import com.oblato.data.mode.roster.RosterList;
import com.oblato.data.mode.todo.ApproveFilterData;
import com.oblato.data.mode.todo.PlanEntity;
import com.oblato.data.mode.todo.TodoTotalEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.List;

import me.hgj.mvvmhelper.base.BaseViewModel;

/**
 * @describe App全局的Viewmodel
 */
public final class AppViewModel extends BaseViewModel {

    // 用户与项目
    //用户信息---userInfo
    public final UnPeekLiveData<UserInfo> userInfo = new UnPeekLiveData<>();
    /** the project the user works in; an empty uuid means all projects */
    public final UnPeekLiveData<ProjectMangerList> currentProject = new UnPeekLiveData<>();
    //项目列表
    public final UnPeekLiveData<ProjectManager> projectManager = new UnPeekLiveData<>();

    // 主页与待办
    /** the Main tab to show */
    public final UnPeekLiveData<Integer> currentPage = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> showTodoTab = new UnPeekLiveData<>();
    public final UnPeekLiveData<TodoTotalEntity> todoTotal = new UnPeekLiveData<>();
    /** a to-do or approval was handled: counts and lists reload */
    public final UnPeekLiveData<Boolean> refreshTodo = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> updateTodo = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> resumeState = new UnPeekLiveData<>();
    /** work plans changed: the plan lists reload */
    public final UnPeekLiveData<Boolean> refreshTodoEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> workOrderCreated = new UnPeekLiveData<>();
    /** the plan list a plan page loaded */
    public final UnPeekLiveData<PlanEntity> planData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> openApprovalTab = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshApproval = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> approveSubmitted = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> approveResubmitted = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> jumpToCreatedTab = new UnPeekLiveData<>();
    public final UnPeekLiveData<ApproveFilterData> approveFilterData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Object> selectedUser = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshTime = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> templateRefreshLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> updateReporterItem = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> payType = new UnPeekLiveData<>();

    // 工作圈与照片
    /** photos were added or deleted: the feeds reload */
    public final UnPeekLiveData<Boolean> dradaVoRefresh = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> watermarkPhotoChanged = new UnPeekLiveData<>();

    // 花名册与人员
    public final UnPeekLiveData<RosterFilterData> rosterFilter = new UnPeekLiveData<>();
    /** staff were added, changed or deleted */
    public final UnPeekLiveData<Boolean> refreshEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshFlag = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> selectedUuid = new UnPeekLiveData<>();

    // 增员向导
    /** the member being entered */
    public final UnPeekLiveData<String> memberUuid = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> applicationNo = new UnPeekLiveData<>();
    /** the wizard page to go forward to */
    public final UnPeekLiveData<Integer> nextStep = new UnPeekLiveData<>();
    /** the wizard page to go back to */
    public final UnPeekLiveData<Integer> previousStep = new UnPeekLiveData<>();
    /** an edited section was saved: the wizard closes */
    public final UnPeekLiveData<Boolean> addProjectCloseEvent = new UnPeekLiveData<>();

    // 选择页返回的结果
    public final UnPeekLiveData<PermissionData> selectedPermission = new UnPeekLiveData<>();
    public final UnPeekLiveData<GroupMangerListEntity> selectedGroup = new UnPeekLiveData<>();
    public final UnPeekLiveData<ProjectMangerList> selectedProject = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<RosterList>> selectedPersonnel = new UnPeekLiveData<>();
    public final UnPeekLiveData<CustomMangerList> selectedCustom = new UnPeekLiveData<>();
    public final UnPeekLiveData<FormatChildItemList> selectedFormat = new UnPeekLiveData<>();
    public final UnPeekLiveData<ClassesListEntity> selectedClasses = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<AddressListEntity>> selectedAddressList = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> addressUnlimited = new UnPeekLiveData<>();

    // 列表刷新
    public final UnPeekLiveData<Boolean> addProjectSuccess = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshContacts = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshCustom = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshAddressList = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshClassList = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshGroupList = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshData = new UnPeekLiveData<>();

    // 考勤
    public final UnPeekLiveData<FilterAttendanceData> dayAttendanceFilter = new UnPeekLiveData<>();
    public final UnPeekLiveData<FilterAttendanceData> monthAttendanceFilter = new UnPeekLiveData<>();
    public final UnPeekLiveData<BaseUuidEntity> attendanceFilterProject = new UnPeekLiveData<>();

    // 相机
    public final UnPeekLiveData<WaterMarkBitmapData> waterMarkData = new UnPeekLiveData<>();
    /** the work-camera switch changed */
    public final UnPeekLiveData<Boolean> workPhotoSwitch = new UnPeekLiveData<>();
    /** work rules were reloaded */
    public final UnPeekLiveData<Boolean> refreshPermissionEvent = new UnPeekLiveData<>();
    /** queued local captures should be uploaded now */
    public final UnPeekLiveData<Boolean> uploadLocalEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> userSelectChanged = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> teamClockInEnabled = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> clockInTipShown = new UnPeekLiveData<>();
    public final UnPeekLiveData<LeaderClockEntity> leaderClockResult = new UnPeekLiveData<>();
    public final UnPeekLiveData<OfflineClockInApproveData> offlineApproveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> cameraNavigationFlag = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> recordUploaded = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> clockInRefresh = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> offlineClockInEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> recentPhotosRefresh = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> timerTick = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> watermarkChanged = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> locationInfo = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> clockInTrigger = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> clockInSuccess = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> clockApplySubmitted = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> networkStatus = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> clockInDone = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> requestDone = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> approveToggle = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> submitState = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshRequest = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> resumeRefresh = new UnPeekLiveData<>();
}
