/*
 * Runs a feed screen that shows a paged list of activity messages, a five-entry category filter
 * with per-category counts, and attendance and work totals for the selected project. Requests go
 * out through the view model, and the observers in observeViewModel write the LiveData results
 * into the binding. loadMode tells the list observer whether a response replaces the list or is
 * appended to it. The fields projectUuid, actType, layoutType and tagAdapter.selectedPosition are
 * read by both the first-page and the load-more query builders, so they must be set before
 * requestFirstPage is called. The date label also holds state: it is rewritten from the first
 * visible message and then read back as the date parameter of the category-count request.
 */
package com.oblato.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.startup.StoragePaths;
import app.ui.popup.AppHelper;

import navigation.ActivityNavigator;

import com.amap.api.col._3sl.x4_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.v_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.app.weight.SmoothScrollLayoutManager;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.circle.ChatMessageCompact;
import com.oblato.data.mode.circle.ChatMessageCompactLIst;
import com.oblato.data.mode.circle.ChatStatEntity;
import com.oblato.data.mode.circle.CircleTagEntity;
import com.oblato.data.mode.circle.StatEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.FragmentDradaVoBinding;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.ui.adapter.circle.ChatCompactAdapter;
import com.oblato.ui.adapter.circle.CircleTagAdapter;
import com.oblato.viewmodel.request.CircleViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.R;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;

import permission.PermissionInterceptor;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import refresh.OnRefreshLoadMoreListener;

import me.hgj.mvvmhelper.util.XLog;

import util.AttendanceListHelper;

import t8.h_2;
import t8.b_2;

import statusbar.SystemBarStyler;

public class WorkingCircleFragment
        extends BaseFragment<CircleViewModel, FragmentDradaVoBinding> {

    /**
     * Holds the message list; its backing list a is read directly for size checks, for clearing
     * and for lookups by position.
     */
    public ChatCompactAdapter chatAdapter;
    /**
     * Taken from every list response in either mode, and sent only with load-more queries; the
     * first-page query leaves it out.
     */
    public String latestRecordUuid = "";
    /**
     * Any value other than 1 goes to requestChatListCompact; the empty-list early return in the
     * scroll handler applies only when this is 2.
     */
    public int layoutType = 2; //1： 默认的  2： 紧凑型的
    /**
     * Reset to 1 by requestFirstPage and increased before each load-more query, so the first load
     * more asks for page 2.
     */
    public int page;
    /**
     * Set by loadData; while it is true, each onResume calls refreshData again. Nothing here sets
     * it back to false.
     */
    public boolean pendingRefresh = false;
    /**
     * A selectedPosition of -1 means no filter; any value above -1 adds act_type to both list
     * queries.
     */
    public CircleTagAdapter tagAdapter = new CircleTagAdapter();
    /**
     * Category code sent as act_type; it is set from the tapped filter position and emptied when
     * the selection is cleared.
     */
    public String actType;
    /**
     * Empty means no project filter: list queries then leave out project_uuid, but requestStat and
     * requestChatStat still get the empty string.
     */
    public String projectUuid = "";
    /**
     * Shown by showProjectName and passed to the work-order and attendance pages.
     */
    public String projectName = "全部项目";
    /**
     * Set just before each list request and read when the response arrives.
     */
    public int loadMode; // 1 第一页  2加載更多
    public SmoothScrollLayoutManager layoutManager;
    /**
     * Set by the back-to-top button; the idle-scroll handler expands the app bar once position 0
     * is laid out, then clears the flag, so the bar expands only after that jump.
     */
    public boolean pendingScrollTop;

    /**
     * Styles the system bars, wires the message list and the filter grid, sets visibility from the
     * stored access flags and roleId, and installs the refresh and load-more callbacks. It ends by
     * filling the filter grid with zero counts.
     */
    @Override
    public final void initView(Bundle bundle) {

        SystemBarStyler statusBar = SystemBarStyler.with(this);
        statusBar.titleBar(binding.topBar);
        statusBar.statusBarColor(2131099692);
        statusBar.navigationBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        chatAdapter = new ChatCompactAdapter();

        layoutManager = new SmoothScrollLayoutManager(getHostActivity());

        binding.chatRecycler.addItemDecoration(new DividerItemDecoration(getHostActivity(), t_2.a(0), t_2.a(0)));
        binding.chatRecycler.setLayoutManager(layoutManager);
        binding.chatRecycler.setAdapter(chatAdapter);
        // The label starts at the current day, written with the same two-line pattern that
        // requestChatStat turns back into a dash-separated date.
        binding.dateText.setText(v_2.b(System.currentTimeMillis(), "yyyy\nMM/dd"));

        // The overview panel shows when any of the four access flags is set; the special-access
        // check below can also show it but never hides it.
        if (StoragePaths.overviewAccess || StoragePaths.financeAccess || StoragePaths.statsAccess || StoragePaths.reportAccess) {
            binding.overviewLayout.setVisibility(View.VISIBLE);
        } else {
            binding.overviewLayout.setVisibility(View.GONE);
        }
        l_2.b("是否特殊权限 " + StoragePaths.isSpecialAccess);
        if (binding.overviewLayout.getVisibility() == View.GONE && StoragePaths.isSpecialAccess) {
            binding.overviewLayout.setVisibility(View.VISIBLE);
        }

        // Scan visibility depends only on roleId matching one of the three listed values; equals
        // is called on roleId, so it must be non-null here.
        if (StoragePaths.roleId.equals("-1") || StoragePaths.roleId.equals("1") || StoragePaths.roleId.equals("3")) {
            binding.scanQr.setVisibility(View.VISIBLE);
        } else {
            binding.scanQr.setVisibility(View.GONE);
        }

        // The resignation entry is hidden for the three listed roles and shown for every other
        // roleId.
        if (StoragePaths.roleId.equals("8") || StoragePaths.roleId.equals("5") || StoragePaths.roleId.equals("4")) {
            binding.staffResign.setVisibility(View.GONE);
        } else {
            binding.staffResign.setVisibility(View.VISIBLE);
        }

        // Pull-down goes through refreshData; pull-up builds the next-page query here with the
        // same parameters as requestFirstPage plus the cursor.
        binding.refreshLayout.r(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // With loadMode 2 the list observer appends this response instead of replacing the
                // list.
                loadMode = 2;
                page += 1;
                HashMap<String, String> map = new HashMap<>();
                map.put("page", page + "");
                map.put("size", "50");
                if (!TextUtils.isEmpty(projectUuid)) {
                    map.put("project_uuid", projectUuid + "");
                }

                // Passes back the latest_record_uuid from the most recent list response.
                map.put("latest_record_uuid", latestRecordUuid);
                // act_type is sent only while a filter entry is selected, as in requestFirstPage,
                // so later pages use the same filter as the first.
                if (tagAdapter.selectedPosition > -1) {
                    map.put("act_type", actType);
                }
                map.put("layout", layoutType + "");
                map.put("is_head_office_project", AppHelper.hasAdminRole() ? "1" : "2");

                // Routed by layoutType as in requestFirstPage, but with no requestStat call, so
                // the summary totals stay unchanged on load more.
                if (layoutType == 1) {
                    viewModel.requestChatList(map);
                } else {
                    viewModel.requestChatListCompact(map);
                }
            }
        });

        // Five columns, so the five filter entries built by updateTagList fit in one row.
        binding.tagRecycler.setLayoutManager(new GridLayoutManager(getHostActivity(), 5));
        binding.tagRecycler.addItemDecoration(new MyGridSpacingItemDecoration(5, t_2.a(4), false));
        binding.tagRecycler.setAdapter(tagAdapter);
        // Null gives five entries with count 0 until chatStat delivers real counts.
        updateTagList(null);

    }

    /**
     * Subscribes to app-wide LiveData and attaches the list scroll listener. Each app-wide handler
     * first checks that the fragment is added and its activity is still running, so no request or
     * binding access happens otherwise.
     */
    @Override
    public final void observeAppEvents() {
        App.appViewModel.dradaVoRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (WorkingCircleFragment.this.isAdded() && !WorkingCircleFragment.this.isDetached() && getActivity() != null && !getActivity().isFinishing()) {
                    refreshData();
                }
            }
        });
        // Only logs the count and contents of the locally stored photos; nothing on screen
        // changes.
        App.appViewModel.watermarkPhotoChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (WorkingCircleFragment.this.isAdded() && !WorkingCircleFragment.this.isDetached() && getActivity() != null && !getActivity().isFinishing()) {
                    List<?> list = WatermarkPhotoDatabaseManager.getInstance(getHostActivity()).queryWaterPhoto();
                    l_2.b("拍照本地数据库 ---> " + list.size());
                    l_2.b("拍照本地数据库 ---> " + list);
                }
            }
        });
        // On a project change the fragment re-reads the project, empties the shown list at once so
        // old items disappear, then reloads.
        App.appViewModel.currentProject.observe(this, new Observer<ProjectMangerList>() {
            @Override
            public void onChanged(ProjectMangerList userInfo) {
                if (WorkingCircleFragment.this.isAdded() && !WorkingCircleFragment.this.isDetached() && getActivity() != null && !getActivity().isFinishing()) {
                    loadCurrentProject();
                    // The size check skips a full redraw when the list is already empty.
                    if (chatAdapter != null && chatAdapter.a.size() > 0) {
                        chatAdapter.a.clear();
                        chatAdapter.notifyDataSetChanged();
                    }
                    refreshData();
                }
            }
        });
        binding.chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work runs only when scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager lm = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    // In compact mode an empty list stops here, before getItem is called.
                    if (layoutType == 2) {
                        if (chatAdapter.a.size() == 0) {
                            return;
                        }
                    }
                    // A view at position 0 means the top of the list is laid out; together with
                    // pendingScrollTop and a hidden back-to-top button, the app bar is expanded
                    // once.
                    if (recyclerView.getLayoutManager().findViewByPosition(0) != null) {
                        if (binding.backTop.getVisibility() == View.GONE && pendingScrollTop) {
                            binding.appBarLayout.setExpanded(true, true);
                            pendingScrollTop = false;
                        }
                    }
                    // The first visible message sets the label. A create_time such as "YYYY-MM-DD
                    // hh:mm:ss" is cut before the first space to "YYYY-MM-DD". The first dash then
                    // becomes a line break and the second a slash, giving "YYYY" over "MM/DD".
                    int i = lm.findFirstVisibleItemPosition(); //获取当前可见item的位置
                    ChatMessageCompact item = chatAdapter.getItem(i);
                    if (item != null) {
                        XLog.a("当前可见的 item --->" + item.getUser_name(), "", 5);
                        XLog.a("当前可见的 item --->" + item.getCreate_time(), "", 5);
                        if (!TextUtils.isEmpty(item.getCreate_time())) {
                            // create_time must contain a space, since the date is taken as the
                            // text before the first space.
                            String timeYMD = item.getCreate_time().substring(0, item.getCreate_time().indexOf(" "));
                            XLog.a("当前可见的 item time  --->" + timeYMD.replaceFirst("-", "\n").replaceFirst("-", "/"), "", 5);
                            if (binding.dateText != null)
                                binding.dateText.setText(timeYMD.replaceFirst("-", "\n").replaceFirst("-", "/"));
                            // Counts are requested again for the newly shown date, so the filter
                            // numbers follow the scroll position.
                            requestChatStat();
                        }
                    } else {
                        XLog.a("中间位置无效", "", 5);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible position is above 2, that is, from the
                // fourth item on.
                if (layoutManager.findFirstVisibleItemPosition() > 2) {
                    binding.backTop.setVisibility(View.VISIBLE);
                } else {
                    binding.backTop.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public final void onResume() {
        XLog.a("onResume", "", 5);
        super.onResume();
        // Reloads on every resume after loadData has run at least once.
        if (pendingRefresh) {
            refreshData();
        }

    }

    @Override
    public final void initListener() {
        binding.backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag lets the idle-scroll handler expand the app bar when the top is
                // reached; stopScroll ends any fling still running before the smooth scroll
                // starts.
                pendingScrollTop = true;
                binding.chatRecycler.stopScroll();
                binding.chatRecycler.smoothScrollToPosition(0);
            }
        });
        binding.workOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locked or read-only accounts get a toast and no navigation; the same check comes
                // before every attendance entry below.
                if (StoragePaths.operationLocked || StoragePaths.readOnly) {
                    ToastUtils.a("暂无操作权限");
                    return;
                }
                // The route name and parameters go to the dispatcher through the builder; an empty
                // projectUuid is sent as an empty project_uuid.
                HashMap map = new HashMap();
                map.put("project_uuid", projectUuid + "");
                map.put("project_name", projectName + "");
                b_2 dispatcher = b_2.b_3.a;
                h_2.a_2 builder = new h_2.a_2();
                builder.a = "workPlanOrderListPage";
                builder.b = map;
                dispatcher.c(builder.a());
            }
        });

        binding.attendance.setOnClickListener(new View.OnClickListener() { // 考勤
            @Override
            public void onClick(View view) {

                if (StoragePaths.operationLocked || StoragePaths.readOnly) {
                    ToastUtils.a("暂无操作权限");
                    return;
                }
                openAttendancePage(WorkingCircleFragment.this);
            }
        });

        binding.staffCenter.setOnClickListener(new StaffCenterClickListener());// 员工中心
        binding.staffResign.setOnClickListener(new StaffResignClickListener());// 离职申请

        binding.cleanReport.setOnClickListener(new CleanReportClickListener());// 清洁报告

        binding.jigsawPuzzle.setOnClickListener(new JigsawPuzzleClickListener());  // 拼图

        // Tapping the selected entry again clears it; tapping another entry selects that one. For
        // example, with 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
        tagAdapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                tagAdapter.selectedPosition = tagAdapter.selectedPosition == position ? -1 : position;
                tagAdapter.notifyDataSetChanged();
                if (tagAdapter.selectedPosition != -1) {
                    // Positions map to codes in the order updateTagList builds the entries, so
                    // both must change together.
                    switch (position) {
                        case 0: // 清洁
                            actType = "11";
                            break;
                        case 1: // 培训
                            actType = "13";
                            break;
                        case 2: // 工单
                            actType = "20";
                            break;
                        case 3: // 打卡
                            actType = "4";
                            break;
                        case 4: // 其他
                            actType = "99";
                            break;
                    }
                } else {
                    actType = "";
                }
                // Calls loadData rather than requestFirstPage, so the current project is read
                // again and pendingRefresh is set.
                loadData();
            }
        };
        binding.projectSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hasOwerView adds the special-access flag to hasFinance, the same rule initView
                // uses for the overview panel.
                boolean hasFinance = StoragePaths.overviewAccess || StoragePaths.financeAccess || StoragePaths.statsAccess || StoragePaths.reportAccess;
                boolean hasOwerView = StoragePaths.isSpecialAccess || StoragePaths.overviewAccess || StoragePaths.financeAccess || StoragePaths.statsAccess || StoragePaths.reportAccess;
                AppHelper.showPagerDrawer(getHostActivity(), projectUuid, true, hasOwerView, hasFinance, new PagerDrawerPopup.ProjectSelectListener() {
                    @Override
                    public void onProjectSelected(String projectUuid, String projectName) {
                        l_2.b("选择项目 " + projectUuid + " ; name " + projectName);
                        // The fields are set before requestFirstPage reads them; the category
                        // counts are not requested again on this path.
                        WorkingCircleFragment.this.projectUuid = projectUuid;
                        WorkingCircleFragment.this.projectName = projectName;
                        showProjectName(projectName);
                        requestFirstPage();
                    }
                });
            }
        });

        // Tapping the photos view in a row opens that row's user's photo list, keyed by user uuid
        // and name.
        chatAdapter.g = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.photos:
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", chatAdapter.a.get(position).getUser_uuid());
                        bundle.putString("user_name", chatAdapter.a.get(position).getUser_name());
                        ActivityNavigator.startActivity(MyPhotosActivity.class, bundle);
                        break;
                }
            }
        };

        binding.attendanceSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StoragePaths.operationLocked || StoragePaths.readOnly) {
                    ToastUtils.a("暂无操作权限");
                    return;
                }
                openAttendancePage(WorkingCircleFragment.this);
            }
        });

        binding.attendanceShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StoragePaths.operationLocked || StoragePaths.readOnly) {
                    ToastUtils.a("暂无操作权限");
                    return;
                }
                openAttendancePage(WorkingCircleFragment.this);
            }
        });

        binding.attendanceStat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StoragePaths.operationLocked || StoragePaths.readOnly) {
                    ToastUtils.a("暂无操作权限");
                    return;
                }
                openAttendancePage(WorkingCircleFragment.this);
            }
        });

        binding.attendanceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StoragePaths.operationLocked || StoragePaths.readOnly) {
                    ToastUtils.a("暂无操作权限");
                    return;
                }
                openAttendancePage(WorkingCircleFragment.this);
            }
        });
        binding.scanQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for camera permission first; ScanQrPermissionCallback handles the result.
                XXPermissions.with(getHostActivity())
                        .permission(Permission.CAMERA)
                        .interceptor(new PermissionInterceptor("需要打开相机，用于扫码，所以需要用到相机权限"))
                        .request(new ScanQrPermissionCallback());
            }
        });

        binding.noticeMessage.setOnClickListener(new NoticeMessageClickListener());
    }

    /**
     * 考勤页面
     */
    public static void openAttendancePage(WorkingCircleFragment fragment) {
        // Static and given the fragment, so the attendance listeners can share it; show_project is
        // put as the Integer 0, while the other values are strings.
        HashMap map = new HashMap();
        map.put("show_project", 0);
        map.put("project_uuid", "" + fragment.projectUuid);
        map.put("project_name", "" + fragment.projectName);
        b_2 dispatcher = b_2.b_3.a;
        h_2.a_2 builder = new h_2.a_2();
        builder.a = "AttendancePage";
        builder.b = map;
        dispatcher.c(builder.a());
    }

    @Override
    public final void loadData() {
        // The project is read first because the requests in refreshData read projectUuid.
        loadCurrentProject();
        refreshData();
        // Set after the requests, so only later onResume calls reload.
        pendingRefresh = true;
    }

    @Override
    public final void observeViewModel() {
        // Attendance totals go straight into the text views. Work totals must be decimal integer
        // strings because Integer.parseInt turns them into the bar's max and progress: total 8 and
        // finished 3 give a bar 3 of 8 full.
        viewModel.stat.observe(this, new Observer<StatEntity>() {
            @Override
            public void onChanged(StatEntity circleTagEntityList) {
                if (circleTagEntityList.getAttendance() != null) {
                    binding.allTotalText.setText(circleTagEntityList.getAttendance().getAll_total());
                    binding.actualAttendanceText.setText(circleTagEntityList.getAttendance().getActual_attendance_total());
                    binding.abnormalTotalText.setText(circleTagEntityList.getAttendance().getAbnormal_total());
                    binding.overtimeTotalText.setText(circleTagEntityList.getAttendance().getOvertimes_total());
                }

                if (circleTagEntityList.getWork() != null) {
                    // If either count is empty, the summary text and the bar keep their earlier
                    // values.
                    if (!TextUtils.isEmpty(circleTagEntityList.getWork().getTotal()) &&
                            !TextUtils.isEmpty(circleTagEntityList.getWork().getFinished_total())
                    ) {
                        int total = Integer.parseInt(circleTagEntityList.getWork().getTotal());
                        int finished_total = Integer.parseInt(circleTagEntityList.getWork().getFinished_total());

                        binding.workSummaryText.setText("共" + total + "个任务 | 完成" + finished_total + "个");
                        binding.workProgress.setMax(total);
                        binding.workProgress.setProgress(finished_total);
                    }
                }

            }
        });
        viewModel.chatMessageCompactList.observe(this, new Observer<ChatMessageCompactLIst>() {
            @Override
            public void onChanged(ChatMessageCompactLIst list) {
                // The loadMode set by the last request decides whether this response replaces or
                // extends the list.
                switch (loadMode) {
                    case 1:
                        if (list.getList().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                        // When AttendanceListHelper.handleRefresh returns true, the adapter's
                        // items are replaced and two flags on the refresh layout are set to true.
                        if (AttendanceListHelper.handleRefresh(list.getList(), chatAdapter, binding.refreshLayout)) {
                            chatAdapter.y(list.getList());
                            binding.refreshLayout.V = true;
                            binding.refreshLayout.C = true;
                        }
                        // The label and counts follow the first item of the new page, with the
                        // same conversion as the scroll handler.
                        int i = 0;
                        if (chatAdapter.a.size() > 0) { //有数据
                            ChatMessageCompact item = chatAdapter.getItem(i);
                            if (item != null) {
                                XLog.a("当前可见的 item --->" + item.getUser_name(), "", 5);
                                XLog.a("当前可见的 item --->" + item.getCreate_time(), "", 5);
                                if (!TextUtils.isEmpty(item.getCreate_time())) {
                                    String timeYMD = item.getCreate_time().substring(0, item.getCreate_time().indexOf(" "));
                                    XLog.a("当前可见的 item time  --->" + timeYMD.replaceFirst("-", "\n").replaceFirst("-", "/"), "", 5);
                                    if (binding.dateText != null)
                                        binding.dateText.setText(timeYMD.replaceFirst("-", "\n").replaceFirst("-", "/"));
                                    requestChatStat();
                                }
                            } else {
                                XLog.a("中间位置无效", "", 5);
                            }
                        }
                        break;
                    case 2: // 加载更多
                        binding.emptyView.setVisibility(View.GONE);
                        if (AttendanceListHelper.handleLoadMore(list.getList(), chatAdapter, binding.refreshLayout)) {
                            chatAdapter.d(list.getList());
                        }
                        break;
                }
                // With no items at all, the label goes back to the current day and counts are
                // requested for it.
                if (chatAdapter.a.size() == 0) {
                    binding.dateText.setText(v_2.b(System.currentTimeMillis(), "yyyy\nMM/dd"));
                    requestChatStat();
                }
                // Stored after every response in either mode, for the next load-more query.
                latestRecordUuid = list.getLatest_record_uuid();

            }
        });

        // Each count result rebuilds the five filter entries.
        viewModel.chatStat.observe(this, new Observer<ChatStatEntity>() {
            @Override
            public void onChanged(ChatStatEntity chatStatEntity) {
                updateTagList(chatStatEntity);
            }
        });
    }


    /**
     * Locked, fixed or bound accounts use the project in the user info; other accounts use the
     * app-wide current project. If that source is null, the method returns early and keeps the
     * previous projectUuid and label.
     */
    public final void loadCurrentProject() {
        String projectName = "";
        if (StoragePaths.operationLocked || StoragePaths.projectFixed || StoragePaths.projectBound) {
            UserInfo userInfo = App.appViewModel.userInfo.getValue();
            if (userInfo != null && userInfo.getProject() != null) {
                projectUuid = userInfo.getProject().getUuid();
                binding.projectSelect.setVisibility(View.VISIBLE);
                projectName = userInfo.getProject().getProject_short_name();
                this.projectName = projectName;
            } else {
                return;
            }

        } else {
            if (App.appViewModel.currentProject.getValue() != null) {
                ProjectMangerList userInfo = App.appViewModel.currentProject.getValue();
                if (userInfo == null) {
                    return;
                }
                l_2.b("本地的UserInfo " + userInfo.toString());

                binding.projectSelect.setVisibility(View.VISIBLE);
                projectUuid = userInfo.getUuid();

                // A missing short name falls back to the all-projects label, the field's starting
                // value.
                projectName = TextUtils.isEmpty(userInfo.getProject_short_name()) ? "全部项目" : userInfo.getProject_short_name();
                this.projectName = projectName;
            } else {
                return;
            }
        }
        showProjectName(projectName);
    }

    /**
     * Builds five entries in the fixed order the tag click switch relies on; a null argument gives
     * zero counts.
     */
    public final void updateTagList(ChatStatEntity chatStatEntity) {
        List<CircleTagEntity> list = new ArrayList<>();
        if (chatStatEntity == null) {
            list.add(new CircleTagEntity("0", "清洁"));
            list.add(new CircleTagEntity("0", "培训"));
            list.add(new CircleTagEntity("0", "工单"));
            list.add(new CircleTagEntity("0", "打卡"));
            list.add(new CircleTagEntity("0", "其他"));
        } else {
            list.add(new CircleTagEntity("" + chatStatEntity.getCleaning_total(), "清洁"));
            list.add(new CircleTagEntity("" + chatStatEntity.getTraining_total(), "培训"));
            list.add(new CircleTagEntity("" + chatStatEntity.getWord_order_total(), "工单"));
            list.add(new CircleTagEntity("" + chatStatEntity.getClock_in_total(), "打卡"));
            list.add(new CircleTagEntity("" + chatStatEntity.getOther_total(), "其他"));
        }
        // Replaces all entries in the filter grid.
        tagAdapter.y(list);
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloads page one and the summary totals, then the category counts for the date now in the
     * label.
     */
    public final void refreshData() {
        requestFirstPage();
        requestChatStat();
    }

    /**
     * Starts the list from page 1 without latest_record_uuid; it also requests the summary totals,
     * even when projectUuid is empty.
     */
    public final void requestFirstPage() {
        // 请求聊天列表
        loadMode = 1;
        page = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "50");

        if (!TextUtils.isEmpty(projectUuid)) {
            map.put("project_uuid", projectUuid + "");
        }

        if (tagAdapter.selectedPosition > -1) {
            map.put("act_type", actType);
        }
        map.put("layout", layoutType + "");
        map.put("is_head_office_project", AppHelper.hasAdminRole() ? "1" : "2");
        if (layoutType == 1) {
            viewModel.requestChatList(map);
        } else {
            viewModel.requestChatListCompact(map);
        }
        viewModel.requestStat(projectUuid); // 工时考勤 统计
    }

    /**
     * Reads the date back from the label, so the label must already show the wanted date; the
     * scroll and list handlers set it just before calling this.
     */
    public final void requestChatStat() {
        // Date shown as "yyyy\nMM/dd" is sent back as "yyyy-MM-dd"
        viewModel.requestChatStat(binding.dateText.getText().toString().replaceAll("\n", "-").replaceAll("/", "-"), projectUuid);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * The suffix depends on x4_2.b: no suffix for the first fixed address, a test marker for the
     * second, and a development marker for any other value.
     */
    public final void showProjectName(String projectName) {
        if (x4_2.b.equals("https://app-api.example/")) {
            binding.projectNameText.setText(projectName);
        } else if (x4_2.b.equals("https://app-api-test.example/")) {
            binding.projectNameText.setText(projectName + "(测试)");
        } else { // 开发
            binding.projectNameText.setText(projectName + "(开发)");
        }
    }
}
