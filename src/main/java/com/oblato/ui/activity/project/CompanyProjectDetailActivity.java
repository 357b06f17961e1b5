/*
 * Shows one project's detail page in an embedded web view and turns taps on the page, the native
 * title texts and the toolbar into navigation to that project's management screens. initView reads
 * the project uuid and name from the launching extras, and getUrl and every handler later read
 * those two fields, so they are null if the extras were absent. The page calls back into
 * ProjectJsBridge.editProject with a JSON string whose num selects the destination. When
 * addProjectSuccess fires, the page reloads so saved edits show up.
 */
package com.oblato.ui.activity.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.l;
import com.oblato.app.App;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityCompanyProjectBinding;
import com.oblato.ui.activity.address.AddressManagerActivity;
import com.oblato.ui.activity.classes.ClassesMangerActivity;
import com.oblato.ui.activity.group.GroupManagerActivity;
import com.just.agentweb.AgentWeb;

import t8.b_2;
import t8.h_2;

import app.startup.JsBridge;
import app.startup.StoragePaths;

import java.util.HashMap;

import me.hgj.mvvmhelper.base.BaseViewModel;

import org.json.JSONObject;

import navigation.ActivityNavigator;
import util.SpUtil;

/**
 * @describe 公司项目详情
 */
public class CompanyProjectDetailActivity extends BaseAgentWebActivity<BaseViewModel, ActivityCompanyProjectBinding> {
    public static final int NO_VALUE = 0;

    /**
     * Read from the uuid extra and sent as project_uuid in the page URL and in every outgoing
     * bundle.
     */
    public String projectUuid;
    public String projectName;



    @Override
    public final void initView(Bundle savedInstanceState) {
        forceFinish = true;
        toolbar.setTitle("项目详情");
        // Without extras both fields stay null, and the places that append + "" then send the text
        // null rather than an empty string.
        if (getIntent() != null && getIntent().getExtras() != null) {
            projectUuid = getIntent().getExtras().getString("uuid");
            projectName = getIntent().getExtras().getString("project_name");
        }
        // Only these three roles see the edit action, and the click handler below repeats the
        // check.
        if (StoragePaths.isCompanyLeader || StoragePaths.isCompanyAdmin || StoragePaths.isProjectManager) {
            toolbar.setRightText("编辑");
        }
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.addProjectSuccess.observe(this, success -> {
            // Reloads the current URL rather than rebuilding it, so the uuid and role in the query
            // stay the same.
            agentWeb.get().getUrlLoader().reload();
        });
    }

    @Override
    public final void initListener() {
        toolbar.setOnRightTextClickListener(view -> {
            // Checked again at click time, so a tap does nothing if none of the role flags is set
            // when it happens.
            if (StoragePaths.isCompanyLeader || StoragePaths.isCompanyAdmin || StoragePaths.isProjectManager) {
                Bundle bundle = new Bundle();
                // Uses the key uuid, not the project_uuid key that the management screens below
                // receive.
                bundle.putString("uuid", projectUuid);
                ActivityNavigator.startActivity(AddCompanyProjectActivity.class, bundle);
            }
        });

        binding.subtitleText.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("project_uuid", projectUuid + "");
            bundle.putString("project_name", projectName + "");
            ActivityNavigator.startActivity(ClassesMangerActivity.class, bundle);
        });
        binding.contentText.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("project_uuid", projectUuid + "");
            bundle.putString("project_name", projectName + "");
            ActivityNavigator.startActivity(GroupManagerActivity.class, bundle);
        });
        // Opens the same editor with the uuid, as the toolbar action does, but without the role
        // check.
        binding.titleText.setOnClickListener(v1 -> {
            Bundle bundle = new Bundle();
            bundle.putString("uuid", projectUuid);
            ActivityNavigator.startActivity(AddCompanyProjectActivity.class, bundle);
        });

    }

    @Override
    public final ViewGroup getAgentWebParent() {
        return binding.containerLayout;
    }

    @Override
    public final JsBridge createJsBridge() {
        // Binds the bridge to the same web instance whose page calls it.
        return new ProjectJsBridge(agentWeb.get());
    }

    public final class ProjectJsBridge extends JsBridge {
        public ProjectJsBridge(AgentWeb agentWeb) {
            super(agentWeb);
        }

        /**
         * Exposed to the page's JavaScript under this method name, and the page passes a JSON
         * object such as {"num":"5","insurance_product_uuid":"x"}.
         */
        @JavascriptInterface
        public void editProject(String json) {
            l.a("json --> " + json);
            try {
                // Null or empty input does nothing.
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws when num is missing, and the catch below then swallows it,
                    // so no navigation happens.
                    String num = jsonObject.getString("num");

                    Bundle projectBundle = new Bundle();
                    // projectUuid goes in as is, while projectName gets + "", so a missing name
                    // arrives as the text null.
                    projectBundle.putString("project_uuid", projectUuid);
                    projectBundle.putString("project_name", projectName + "");

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("project_uuid", projectUuid);
                    hashMap.put("project_name", projectName);
                    h_2.a_2 builder;

                    // A num outside 1 to 6 matches no case, and the call then does nothing.
                    switch (num) {
                        case "1": // 分组
                            ActivityNavigator.startActivity(GroupManagerActivity.class, projectBundle);
                            break;
                        case "2": // 分班
                            ActivityNavigator.startActivity(ClassesMangerActivity.class, projectBundle);
                            break;
                        case "3": // 服务地址
                            ActivityNavigator.startActivity(AddressManagerActivity.class, projectBundle);
                            break;
                        case "4": // 园区信息
                            // Cases 4 to 6 differ only in the string put in builder.a, and all of
                            // them hand the same hashMap to builder.b and pass builder.a() to
                            // b_2.b_3.a.c.
                            builder = new h_2.a_2();
                            builder.a = "regionPage";
                            builder.b = hashMap;
                            b_2.b_3.a.c(builder.a());
                            break;
                        case "5": // 保险产品
                            // Unlike a present but empty value, which is stored as an empty
                            // string, a missing insurance_product_uuid key throws here, so nothing
                            // is dispatched.
                            hashMap.put("insurance_product_uuid", TextUtils.isEmpty(jsonObject.getString("insurance_product_uuid")) ? "" : jsonObject.getString("insurance_product_uuid"));
                            builder = new h_2.a_2();
                            builder.a = "insureMarketPage";
                            builder.b = hashMap;
                            b_2.b_3.a.c(builder.a());
                            break;
                        case "6": // 物资设置
                            builder = new h_2.a_2();
                            builder.a = "materialSysManagerPage";
                            builder.b = hashMap;
                            b_2.b_3.a.c(builder.a());
                            break;
                    }
                }
            } catch (Exception e) {
                // Any JSON error ends the call after printing the trace, and nothing is navigated
                // or dispatched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final String getUrl() {
        // Stored base URL, or the built-in default, plus the query. With uuid abc and roleId 3 the
        // suffix is project?project_uuid=abc&role_id=3, and a null uuid becomes project_uuid=null.
        return SpUtil.getString("ENVIRONMENT_BASE_WEB_URL", "https://web.example/") + "project?project_uuid=" + projectUuid + "&role_id=" + StoragePaths.roleId;
    }
}
