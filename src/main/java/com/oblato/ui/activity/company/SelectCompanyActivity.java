/*
 * Lets a user who has just logged in pick one of the companies listed in the UserInfo passed as
 * the "user_info" extra. Tapping a row records the chosen uuid and name and sends a selectCompany
 * request. When userInfoLiveData emits, the selection, token and user info are stored. When
 * cameraConfigLiveData emits, the camera config is saved, the next screen is chosen by role, and
 * both this screen and the login screen are closed.
 */
package com.oblato.ui.activity.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;
import app.util.ActivityStack;

import json.JsonUtils;

import navigation.ActivityNavigator;

import com.oblato.app.base.BaseActivity;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.databinding.ActivitySelectCompanyBinding;
import com.oblato.ui.activity.CheckPermissionActivity;
import com.oblato.ui.activity.login.LoginActivity;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.adapter.company.CompanyAdapter;
import com.oblato.viewmodel.request.LoginVideModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

public class SelectCompanyActivity extends BaseActivity<LoginVideModel, ActivitySelectCompanyBinding> {


    public CompanyAdapter companyAdapter;

    public UserInfo userInfo;


    /** 选中的公司id */
    public String selectedCompanyUuid;

    /** 选中的公司名称 */
    public String selectedCompanyName;

    @Override
    public final void observeViewModel() {
        viewModel.userInfoLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // selectedCompanyUuid and selectedCompanyName hold the values from the last row
                // tapped, which are set before the request is sent.
                DeviceSecurityHelper.putString("COMPANY_UUID", selectedCompanyUuid);
                DeviceSecurityHelper.putString("COMPANY_NAME", selectedCompanyName);
                DeviceSecurityHelper.putString("TOKEN", userInfo.getToken());
                DeviceSecurityHelper.putString("USER_INFO", JsonUtils.toJson(userInfo));
                AppHelper.saveUserInfo(userInfo);
                dismissLoading();
            }
        });

        viewModel.cameraConfigLiveData.observe(this, new CameraConfigObserver());
    }

    /**
     * 初始化
     */
    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("请选择企业");
        if (getIntent() != null && getIntent().getExtras() != null) {
            userInfo = (UserInfo) getIntent().getExtras().getSerializable("user_info");
        } else {
            finish();
        }
        toolbar.setBackButtonVisible(false);

        companyAdapter = new CompanyAdapter();
        binding.companyList.setLayoutManager(new LinearLayoutManager(this));
        binding.companyList.addItemDecoration(new DividerItemDecoration(this));
        binding.companyList.setAdapter(companyAdapter);

        // With no user info the list stays empty.
        if (userInfo != null) {
            companyAdapter.setList(userInfo.getCompany_list());
        }
    }

    /**
     * Not calling super swallows the back press; with the toolbar back button also hidden, the
     * user has to choose a company.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initListener() {
        companyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads uuid and name from the tapped row; login_user_uuid is sent only when the
                // passed user info has a non-empty one, otherwise params carry company_uuid alone.
                selectedCompanyUuid = companyAdapter.getData().get(position).getUuid();
                selectedCompanyName = companyAdapter.getData().get(position).getCompany_name();
                HashMap<String, String> params = new HashMap<>();
                params.put("company_uuid", "" + companyAdapter.getData().get(position).getUuid());
                if (userInfo !=null && !TextUtils.isEmpty(userInfo.getLogin_user_uuid())) {
                    params.put("login_user_uuid", "" + userInfo.getLogin_user_uuid());
                }
                viewModel.selectCompany(params);
            }
        });
    }

    /**
     * Static, so it keeps no reference to the activity; it closes screens through ActivityStack by
     * class.
     */
    public static final class CameraConfigObserver implements Observer<com.oblato.data.mode.camera.CameraConfigData> {
        @Override
        public void onChanged(CameraConfigData data) {
            AppHelper.saveCameraConfig(data, false);
            // Role "5" with IS_MINIMALISM stored as false goes to MainActivity with openCamera
            // true; role "5" otherwise, including when the flag is unset since it defaults to
            // true, goes to CheckPermissionActivity; every other role goes to MainActivity without
            // extras.
            if ("5".equals(StoragePaths.roleId)) {
                if (!DeviceSecurityHelper.getBoolean("IS_MINIMALISM", true)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("openCamera", true);
                    ActivityNavigator.startActivity(MainActivity.class, bundle);
                } else {
                    ActivityNavigator.startActivity(CheckPermissionActivity.class);
                }
            } else {
                ActivityNavigator.startActivity(MainActivity.class);
            }

            // Both this screen and the login screen are finished after the next one is started,
            // leaving the new screen on top.
            ActivityStack.finishActivity(SelectCompanyActivity.class);
            ActivityStack.finishActivity(LoginActivity.class);
        }
    }
}
