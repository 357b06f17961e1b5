/*
 * Shows the monthly cleaning report as a web page inside an AgentWeb container and lets the page
 * call back into native code. The report address comes from the "url" extra, or is built from the
 * environment base URL, the current project uuid and the "stat_month" extra. Picking another
 * project in the drawer popup rebuilds the address and reloads it. The JavaScript bridge lets the
 * page open plan details, close the screen, download or share the report, and open a nested report
 * screen; a restart reloads the page.
 */
package com.oblato.ui.activity.clean;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.media.Downloader;
import app.security.util.DeviceSecurityHelper;
import app.startup.JsBridge;
import app.startup.StoragePaths;
import app.util.ActivityStack;
import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;

import navigation.ActivityNavigator;

import com.blankj.utilcode.util.LogUtils;
import com.oblato.app.App;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.databinding.ActivityCleanReportBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;

import share.ShareManager;
import share.ShareParams;

import java.util.HashMap;
import java.util.List;

import me.hgj.mvvmhelper.base.BaseViewModel;

import org.json.JSONObject;

import t8.b_2;
import t8.h_2;

/**
 * 清洁报告
 */

public class CleanReportActivity extends BaseAgentWebActivity<BaseViewModel, ActivityCleanReportBinding> {

    /** 跳转的url */
    public String url;

    public static final int DEFAULT_CODE = 0;

    /** 当前选中的项目 */
    public String projectUuid = "";
    /**
     * Month passed in the "stat_month" extra; it is appended unchanged to every built report URL
     * and is not changed by project selection.
     */
    public String statMonth;


    /**
     * 初始化
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        // Extras are read only when present, so a bare intent leaves url and statMonth null and
        // getUrl builds the address instead.
        if (getIntent() != null && getIntent().getExtras() != null) {
            statMonth = getIntent().getExtras().getString("stat_month");
            url = getIntent().getExtras().getString("url");
        }
        // The project uuid and subtitle come from the app-wide current project; with no project,
        // projectUuid stays the empty string and the built URL carries an empty project_uuid.
        if (App.appViewModel.currentProject.getValue() != null) {
            if (!TextUtils.isEmpty(App.appViewModel.currentProject.getValue().getUuid())) {
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
            }
            if (!TextUtils.isEmpty(App.appViewModel.currentProject.getValue().getProject_short_name())) {
                toolbar.setSubTitle(App.appViewModel.currentProject.getValue().getProject_short_name());
            }
        }
        toolbar.setRightIcon(2131689553);
        // Only these management roles see the right-hand icon that opens the project picker; for
        // everyone else it is hidden, so the click handler set in initListener can't be reached.
        if (StoragePaths.isCityManager|| StoragePaths.isProjectManager || StoragePaths.isCompanyLeader || StoragePaths.isIndependentCityManager || StoragePaths.isCompanyAdmin) {
            toolbar.getIvRightView().setVisibility(View.VISIBLE);
        } else {
            toolbar.getIvRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public final String getUrl() {
        // An explicit url, such as the one openNewHtml passes, wins; otherwise projectUuid "p1"
        // and statMonth "m" give <base>report/detail?status=3&project_uuid=p1&stat_month=m, where
        // <base> is the stored ENVIRONMENT_BASE_WEB_URL or the fallback.
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_WEB_URL", "https://web.example/") + "report/detail?status=3&project_uuid="+projectUuid+"&stat_month="+statMonth;
    }

    @Override
    public final void initListener() {
        // Opens the project drawer with the current projectUuid preselected; on selection the
        // subtitle and projectUuid change and the built report address is loaded, even when the
        // screen was opened with an explicit url.
        toolbar.setOnImageRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(CleanReportActivity.this)
                        .enableDrag(false)
                        .asCustom(new PagerDrawerPopup(CleanReportActivity.this, projectUuid, new PagerDrawerPopup.ProjectSelectListener() {
                            @Override
                            public void onProjectSelected(String selectProjectUuid, String selectProjectName) {
                                toolbar.setSubTitle(selectProjectName);
                                projectUuid = selectProjectUuid;
                                // The load is skipped when the web view is not available.
                                if (agentWeb != null && agentWeb.get() != null) {
                                    agentWeb.get().getUrlLoader().loadUrl(DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_WEB_URL", "https://web.example/") + "report/detail?status=3&project_uuid="+projectUuid+"&stat_month="+statMonth);
                                }
                            }
                        }))
                        .show();
            }
        });
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Reloads the current page each time the activity returns after being stopped, for example
        // after a screen opened from the bridge is closed.
        if (agentWeb != null && agentWeb.get() != null) {
            agentWeb.get().getUrlLoader().reload();
        }
    }

    public final void initBeforeView() {

    }

    @Override
    public final ViewGroup getAgentWebParent() {
        return binding.container;
    }

    @Override
    public final String getDefaultTitle() {
        return "清洁报告";
    }

    @Override
    public final JsBridge createJsBridge() {
        // The bridge is built from the AgentWeb instance, so agentWeb must already be set when
        // this is called.
        return new CleanReportJsBridge(agentWeb.get());
    }

    public final class CleanReportJsBridge extends JsBridge {
        public CleanReportJsBridge(AgentWeb agentWeb) {
            super(agentWeb);
        }


        @JavascriptInterface
        public void goFlutter(String json) {
            LogUtils.e("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    // Both "uuid" and "type" are required; getString throws on a missing key and
                    // nothing is opened.
                    String uuid = jsonObject.getString("uuid");
                    String type = jsonObject.getString("type");
                    // Type "3" is routed under the name workPlanDetailPage with the uuid and a
                    // fixed type of "1"; any other type opens the plan detail through
                    // PersonnelActions.
                    if ("3".equals(type)) {
                        HashMap<String,String> param = new HashMap<>();
                        param.put("uuid",uuid+"");
                        param.put("type","1");
                        h_2.a_2 builder = new h_2.a_2();
                        builder.a = "workPlanDetailPage";
                        builder.b = new HashMap<>(param);
                        b_2.b_3.a.c(builder.a());
                    } else {
                        PersonnelActions.openPlanDetail(uuid, null,false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void backPage(String json) {
            LogUtils.e("backPage json --> " + json);

            try {

                // The JSON argument is only logged; any call closes this screen.
                CleanReportActivity.this.finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void shareWord(String json) {
            LogUtils.e("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    String url = jsonObject.getString("url");
                    String statMonth = jsonObject.getString("stat_month");
                    // JavaScript interface calls arrive off the main thread, so the permission
                    // request is posted to the UI thread.
                    CleanReportActivity.this.runOnUiThread(new ShareWordTask(statMonth, url));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private final class ShareWordTask implements Runnable {

            private final String statMonth;
            private final String url;

            public ShareWordTask(String statMonth, String url) {
                this.statMonth = statMonth;
                this.url = url;
            }

            @Override
            public void run() {
                // Requests the storage permission supplied by ActivityStack; the callback receives
                // this task to read its month and url.
                XXPermissions.with(CleanReportActivity.this)
                        .permission(ActivityStack.INSTANCE.getStoragePermission())
                        .request(new ShareWordPermissionCallback(this));
            }

            private final class ShareWordPermissionCallback implements OnPermissionCallback {
                private final ShareWordTask task;

                public ShareWordPermissionCallback(ShareWordTask task) {
                    this.task = task;
                }

                @Override
                public void onGranted(@NonNull List<String> list, boolean all) {
                    // Nothing is downloaded unless every requested permission was granted.
                    if (all) {
                        String projectName = App.appViewModel.currentProject.getValue() != null ? App.appViewModel.currentProject.getValue().getProject_short_name() : "";
                        // Project short name, month and report label are joined, e.g. "A" and "m"
                        // give "Am清洁报告"; with no current project the name starts at the month.
                        String fileName = projectName + task.statMonth+"清洁报告";
                        Downloader.download(CleanReportActivity.this, task.url, fileName, true, null);
                    }
                }
            }
        }

        @JavascriptInterface
        public void openNewHtml(String json) {
            LogUtils.e("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    String url = jsonObject.getString("url");

                    Bundle bundle = new Bundle();
                    // The page passes a path relative to the web base URL; the new
                    // CleanReportActivity gets the full address in its "url" extra, so its getUrl
                    // returns it directly.
                    bundle.putString("url", AppHelper.getWebBaseUrl()+url);
                    ActivityNavigator.startActivity(CleanReportActivity.class, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void shareUrl(String json) {
            LogUtils.e("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    String url = jsonObject.getString("url");
                    String statMonth = jsonObject.getString("stat_month");
                    ShareParams shareParams = new ShareParams();
                    shareParams.url = url;
                    // The title is the month plus "-清洁报告" and the content is the current project's
                    // short name, or empty with no project; the share is sent with the fixed code
                    // 2.
                    shareParams.title = statMonth+"-清洁报告";
                    shareParams.content = (App.appViewModel.currentProject.getValue() != null ? App.appViewModel.currentProject.getValue().getProject_short_name() : "")+"";

                    ShareManager.getInstance().share(shareParams, 2,  CleanReportActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
