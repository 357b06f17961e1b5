/*
 * Handles taps on home-screen grid items by choosing a destination first from the item's address
 * type and then from its is_gif value or its id. Type "1" parses the address info as JSON for a
 * url and opens BaseH5Activity with sharing on. Type "2" opens one of several template pages
 * chosen by is_gif, passing the item's id, address info and name. Type "3" runs a built-in feature
 * picked by item id, and many of these read the user's current project from App.appViewModel and
 * role flags from StoragePaths. When no project is selected, some features first show a project
 * picker and open their page later through TemplateOpenCallback or ReportOpenCallback.
 */
package app.home.click;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import navigation.ActivityNavigator;


import json.JsonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.v_2;
import com.oblato.app.App;
import com.oblato.data.mode.circle.HomeUrlData;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.workbench.HomeGridItem;
import com.oblato.ui.activity.BaseH5Activity;
import com.oblato.ui.activity.clean.CleanReportActivity;
import com.oblato.ui.activity.me.MyCenterActivity;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.ui.adapter.home.HomeCardAdapter;
import com.oblato.ui.adapter.home.HomeItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;
import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

import com.blankj.utilcode.util.l_2;

import t8.h_2;
import t8.b_2;

/**
 * Only recyclerView, which gives the Context for project pickers, and itemAdapter, which gives the
 * clicked item, are read when a click is handled.
 */
public final class HomeItemClickListener implements OnItemClickListener {
    public final HomeItemAdapter itemAdapter;
    public final RecyclerView recyclerView;
    public final HomeCardAdapter cardAdapter;

    public HomeItemClickListener(HomeCardAdapter adapter, RecyclerView recyclerView, HomeItemAdapter itemAdapter) {
        this.cardAdapter = adapter;
        this.recyclerView = recyclerView;
        this.itemAdapter = itemAdapter;
    }

    /**
     * Handle item click event: dispatch navigation based on item's application_address_type and feature code.
     *
     * @param adapter  The RecyclerView adapter.
     * @param itemView The clicked view.
     * @param position The position of the clicked item.
     */
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View itemView, int position) {
        // Retrieve the context and clicked item data
        Context context = this.recyclerView.getContext();
        // The item comes from itemAdapter rather than from the adapter argument, so position must
        // index itemAdapter's data.
        HomeGridItem item = this.itemAdapter.a.get(position);

        String addressType = item.getApplication_address_type();
        char c;
        // The address type string is first mapped to a small code that the second switch branches
        // on. For example, "3" maps to 2 and runs the built-in feature switch, while any value
        // other than "1", "2" or "3" becomes 65535 and reaches the default branch.
        switch (addressType) {
            case "1":
                // H5 page
                c = 0;
                break;
            case "2":
                // Template pages
                c = 1;
                break;
            case "3":
                // Built-in features, selected by item id
                c = 2;
                break;
            default:
                c = 65535;
                break;
        }

        switch (c) {
            case 0: {
                // The address info holds a JSON object with the page url
                Bundle bundle = new Bundle();
                // The url goes into the bundle only when the address info is non-empty and parses
                // to a HomeUrlData; otherwise BaseH5Activity starts with no url key.
                if (!TextUtils.isEmpty(item.getApplication_address_info()) && !TextUtils.isEmpty(item.getApplication_address_info())) {
                    String addressInfo = item.getApplication_address_info();
                    Object parsed;
                    if (addressInfo == null) {
                        parsed = null;
                    } else {
                        parsed = JsonUtils.fromJson(HomeUrlData.class, addressInfo);
                    }
                    HomeUrlData homeUrlData = (HomeUrlData) parsed;
                    if (homeUrlData != null) {
                        bundle.putString("url", homeUrlData.getUrl());
                    }
                }
                // share is set to true on every H5 launch, whether or not a url was found.
                bundle.putBoolean("share", true);
                ActivityNavigator.startActivity(BaseH5Activity.class, bundle);
                break;
            }
            case 1: {
                // params passes the item id as uuid, the raw address info as is_system and the
                // item name as title to whichever template page is chosen below; is_gif "1" does
                // not use it.
                HashMap<String, Object> params = new HashMap<>();
                params.put("uuid", item.getId());
                params.put("is_system", item.getApplication_address_info());
                params.put("title", item.getName());

                char c1;
                String is_gif = item.getIs_gif();
                // is_gif is mapped like the address type: "1" becomes 0, "2" becomes 1, "3"
                // becomes 2, and anything else becomes 65535. So "2" opens StaffResignMainListPage
                // and any unlisted value opens approveTemplatePage.
                switch (is_gif) {
                    case "1":
                        c1 = 0;
                        break;
                    case "2":
                        c1 = 1;
                        break;
                    case "3":
                        c1 = 2;
                        break;
                    default:
                        c1 = 65535;
                        break;
                }
                h_2.a_2 builder;
                switch (c1) {
                    case 0:

                        // memberUuid is reset to null before addPersonnel(0, "", "") is called;
                        // feature id "25" repeats the same two calls.
                        App.appViewModel.memberUuid.setValue(null);

                        PersonnelActions.addPersonnel(0, "", "");

                        break;

                    case 1:
                        builder = new h_2.a_2();
                        builder.a = "StaffResignMainListPage";
                        builder.b = params;
                        // Each template case sets the page name in field a and params in field b,
                        // then passes builder.a() to b_2.b_3.a.c; the same three steps recur
                        // throughout the feature switch.
                        b_2.b_3.a.c(builder.a());
                        break;
                    case 2:
                        builder = new h_2.a_2();
                        builder.a = "materialTemplatePage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    default:
                        builder = new h_2.a_2();
                        builder.a = "approveTemplatePage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;
                }

                break;
            }
            case 2: {
                // params is filled per feature below, while bundle is only used by feature "28".
                HashMap<String, Object> params = new HashMap<>();
                Bundle bundle = new Bundle();

                // These defaults remain when there is no user info or no project. Features that
                // compare against the all-projects name then ask for a project first.
                String curProjectUuid = "";
                String curProjectName = "全部项目";

                // Resolve the currently selected project, if any
                if (!StoragePaths.isServiceAssistant && !StoragePaths.isBranchAdmin && !StoragePaths.isBranchLeader) {
                    if (App.appViewModel.userInfo.getValue() != null) {
                        UserInfo userInfo = App.appViewModel.userInfo.getValue();
                        if (userInfo != null && userInfo.getProject() != null) {
                            curProjectUuid = userInfo.getProject().getUuid();
                            curProjectName = userInfo.getProject().getProject_short_name();
                        }
                    }
                } else {
                    UserInfo userInfo = App.appViewModel.userInfo.getValue();
                    if (userInfo != null && userInfo.getProject() != null) {
                        curProjectUuid = userInfo.getProject().getUuid();
                        curProjectName = userInfo.getProject().getProject_short_name();
                    }
                }

                h_2.a_2 builder;
                String id = item.getId();
                // Ids "1", "2", "3" and "5" take no action here. Unlisted ids such as "13" reach
                // the default message.
                switch (id) {
                    case "1":
                    case "2":
                    case "3":
                    case "5":
                        break;

                    case "4":
                        builder = new h_2.a_2();
                        builder.a = "StaffAlreadyResignMainListPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "6":
                        // AttendanceOnePage opens only when the IS_SEE_KQ flag read here is true;
                        // otherwise a message is passed to ToastUtils.
                        if (DeviceSecurityHelper.getBoolean("IS_SEE_KQ", true)) {
                            builder = new h_2.a_2();
                            builder.a = "AttendanceOnePage";
                            builder.b = params;
                            b_2.b_3.a.c(builder.a());
                        } else {
                            ToastUtils.a("暂无数据");
                        }
                        break;

                    case "7":
                        // Ask for a project first when all projects are selected
                        if (curProjectName.equals("全部项目")) {
                            // With the default project name, a picker is shown, and
                            // TemplateOpenCallback opens regionPage after a selection with the
                            // same params; the chosen project's values are not added to params.
                            AppHelper.showPagerDrawer(context, "", true, false, true, new TemplateOpenCallback("regionPage", params));
                        } else {
                            builder = new h_2.a_2();
                            builder.a = "regionPage";
                            builder.b = params;
                            b_2.b_3.a.c(builder.a());
                        }

                        break;

                    case "8":
                        // Features "8", "9" and "10" all open workPlanPage and differ only in the
                        // type value "1", "2" or "3" put into params.
                        params.put("type", "1");

                        if (curProjectName.equals("全部项目")) {
                            AppHelper.showPagerDrawer(context, "", true, false, true, new TemplateOpenCallback("workPlanPage", params));
                        } else {
                            builder = new h_2.a_2();
                            builder.a = "workPlanPage";
                            builder.b = params;
                            b_2.b_3.a.c(builder.a());
                        }

                        break;

                    case "9":
                        params.put("type", "2");

                        if (curProjectName.equals("全部项目")) {
                            AppHelper.showPagerDrawer(context, "", true, false, true, new TemplateOpenCallback("workPlanPage", params));
                        } else {
                            builder = new h_2.a_2();
                            builder.a = "workPlanPage";
                            builder.b = params;
                            b_2.b_3.a.c(builder.a());
                        }
                        break;

                    case "10":
                        params.put("type", "3");

                        if (curProjectName.equals("全部项目")) {
                            AppHelper.showPagerDrawer(context, "", true, false, true, new TemplateOpenCallback("workPlanPage", params));
                        } else {
                            builder = new h_2.a_2();
                            builder.a = "workPlanPage";
                            builder.b = params;
                            b_2.b_3.a.c(builder.a());
                        }

                        break;

                    case "11":
                        builder = new h_2.a_2();
                        builder.a = "customManagerPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "12":
                        builder = new h_2.a_2();
                        builder.a = "ProjectManagerPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "16":
                        builder = new h_2.a_2();
                        builder.a = "identityPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "17":
                        builder = new h_2.a_2();
                        builder.a = "creditInquiryPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "18":
                        // Only administrators may open contracts
                        if (StoragePaths.isCompanyAdmin || StoragePaths.isCompanyLeader) {
                            builder = new h_2.a_2();
                            builder.a = "contractPage";
                            builder.b = params;
                            b_2.b_3.a.c(builder.a());
                        } else {
                            ToastUtils.a("仅管理员有操作权限");
                        }

                        break;

                    case "19":
                        builder = new h_2.a_2();
                        builder.a = "insurePage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "20":
                        builder = new h_2.a_2();
                        builder.a = "workPostPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "21":
                        builder = new h_2.a_2();
                        builder.a = "appRoveMainPage";
                        // appRoveMainPage receives a fresh empty map instead of params.
                        builder.b = new HashMap<>();
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "22":
                        builder = new h_2.a_2();
                        builder.a = "workRulesPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "23":
                        // MyCenterActivity is started with no extras and no project check.
                        ActivityNavigator.startActivity(MyCenterActivity.class);
                        break;

                    case "24":
                        // reporter_name is added only when the view model, its user info and that
                        // info's user are all present. The "" + prefix turns a null name into the
                        // text "null".
                        if (App.appViewModel != null && App.appViewModel.userInfo.getValue() != null) {

                            if (App.appViewModel.userInfo.getValue().getUser() != null) {
                                params.put("reporter_name", "" + App.appViewModel.userInfo.getValue().getUser().getUser_name());
                            }
                        }

                        builder = new h_2.a_2();
                        builder.a = "jigsawPuzzlePage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "25":
                        App.appViewModel.memberUuid.setValue(null);
                        PersonnelActions.addPersonnel(0, "", "");
                        break;

                    case "26":
                        // Ids "26", "30", "31" and "32" pass project_uuid and project_name through
                        // directly. With no project they send an empty uuid and the all-projects
                        // name instead of showing a picker.
                        params.put("project_uuid", "" + curProjectUuid);

                        params.put("project_name", "" + curProjectName);

                        builder = new h_2.a_2();
                        builder.a = "AttendancePage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "27":
                        // choose is "1" only for a branch leader who is not also a project
                        // manager; every other role combination gets "2".
                        if (!StoragePaths.isProjectManager && StoragePaths.isBranchLeader) {
                            params.put("choose", "1");
                        } else {
                            params.put("choose", "2");
                        }

                        if (curProjectName.equals("全部项目")) {
                            AppHelper.showPagerDrawer(context, "", true, false, true, new TemplateOpenCallback("workAddTaskPage", params));
                        } else {
                            builder = new h_2.a_2();
                            builder.a = "workAddTaskPage";
                            builder.b = params;
                            b_2.b_3.a.c(builder.a());
                        }

                        break;

                    case "28":
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("");
                        // stat_month is built from the current time and the yyyy-MM pattern. It is
                        // stored in the bundle that CleanReportActivity receives, either directly
                        // or through ReportOpenCallback.
                        bundle.putString("stat_month", stringBuilder.append(v_2.b(System.currentTimeMillis(), "yyyy-MM")).toString());

                        if ("全部项目".equals(curProjectName)) {

                            AppHelper.showPagerDrawer(context, "", true, false, true, new ReportOpenCallback(bundle));
                        } else {
                            ActivityNavigator.startActivity(CleanReportActivity.class, bundle);
                        }

                        break;

                    case "29":
                        if (DeviceSecurityHelper.getBoolean("IS_SEE_PHOTO", true)) {
                            // MyPhotosActivity opens only when the IS_SEE_PHOTO flag read here is
                            // true.
                            ActivityNavigator.startActivity(MyPhotosActivity.class);
                        } else {
                            ToastUtils.a("暂无数据");
                        }

                        break;

                    case "30":
                        params.put("project_uuid", "" + curProjectUuid);

                        params.put("project_name", "" + curProjectName);

                        builder = new h_2.a_2();
                        builder.a = "SchedulePage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "31":
                        params.put("project_uuid", "" + curProjectUuid);

                        params.put("project_name", "" + curProjectName);

                        builder = new h_2.a_2();
                        builder.a = "WorkOvertimePage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());

                        break;

                    case "32":
                        params.put("project_uuid", "" + curProjectUuid);

                        params.put("project_name", "" + curProjectName);

                        builder = new h_2.a_2();
                        builder.a = "HolidayPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());

                        break;

                    case "33":
                        builder = new h_2.a_2();
                        builder.a = "companyAdministrationPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    case "34":
                        builder = new h_2.a_2();
                        builder.a = "companyContractPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());

                        break;

                    case "35":
                        // Ids "35" and "36" only set a flag on appViewModel to true and start
                        // nothing themselves.
                        App.appViewModel.openApprovalTab.setValue(true);
                        break;

                    case "36":
                        App.appViewModel.showTodoTab.setValue(true);
                        break;

                    case "37":
                        builder = new h_2.a_2();
                        builder.a = "ApproveRecordPage";
                        builder.b = params;
                        b_2.b_3.a.c(builder.a());
                        break;

                    default:
                        ToastUtils.a("此功能请升级新版本后才能使用哦");
                        break;
                }

                break;
            }
            default:
                // Address types other than "1", "2" or "3" only pass the item id to l_2.b.
                l_2.b("无效的点击->" + item.getId());
                break;
        }
    }
}
