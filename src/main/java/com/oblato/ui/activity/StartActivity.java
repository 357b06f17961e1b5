/*
 * Runs app startup. It picks the API environment label from a stored base address and writes three
 * hash-labelled log lines. On first entry it shows the privacy-policy popup; otherwise it asks the
 * view model for map info. The observers then chain the requests: map info, then server time if a
 * token exists, then user work rules. Each failure falls through to navigateToMain. navigateNext
 * chooses login, the permission screen or main from the stored token, user info and role, and
 * startActivitySafely finishes this activity afterwards even when the launch throws.
 */
package com.oblato.ui.activity;

import popup.PopupConfig;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import navigation.ActivityNavigator;

import com.amap.api.col._3sl.x4_2;
import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.d_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.UserPrivacyPolicyPopup;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.databinding.ActivityStartBinding;
import com.oblato.ui.activity.login.LoginActivity;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.viewmodel.request.StartVideModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.security.util.DeviceSecurityHelper;

import me.hgj.mvvmhelper.util.XLog;

import callback.PrivacyPolicyListener;

import app.ui.popup.AppHelper;

import app.flutter.route.AppEnv;

import log.LogUtils;

import app.util.ActivityStack;

import json.JsonUtils;

@SuppressLint({"LogNotTimber", "SetTextI18n"})
public class StartActivity extends BaseActivity<StartVideModel, ActivityStartBinding> {

    public String logTag = StartActivity.class.getSimpleName();

    @Override
    public final boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {

        // 在此处切换环境
        x4_2.b = DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_URL", "https://api.service.example/");
        // The release address gives "release", the test address gives "test", and any other stored
        // value gives "dev".
        AppEnv.environment = x4_2.b.equals("https://api.service.example/") ? "release" :
                x4_2.b.equals("https://api-test.service.example/") ? "test" : "dev";

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String packageName = a0_2.a().getPackageName();
        //获取应用签名的的 SHA1 值 ，//获取应用签名的的 SHA256 值 ，//获取应用签名的的 MD5 值
        XLog.a("获取应用签名的的 SHA1 值 --> " + d_2.a(packageName, "SHA1"), logTag, 5);
        XLog.a("获取应用签名的的 SHA256 值 --> " + d_2.a(packageName, "SHA256"), logTag, 5);
        XLog.a("获取应用签名的的 MD5 值 --> " + d_2.a(packageName, "MD5"), logTag, 5);

        // When FIRST_ENTRY is unset or false, the popup is shown and the return skips
        // requestAMapInfo, so nothing further starts from initView.
        if (!DeviceSecurityHelper.getBoolean("FIRST_ENTRY", false)) {
            XPopup.Builder builder = new XPopup.Builder(this);
            PopupConfig popupConfig = builder.a;
            popupConfig.a = Boolean.FALSE;
            popupConfig.b = Boolean.FALSE;
            popupConfig.d = Boolean.FALSE;
            BasePopupView popupView = new UserPrivacyPolicyPopup(this, new PrivacyPolicyListener(this));
            popupView.a = builder.a;
            popupView.p();
            return;
        }
        // Starts the request chain that the observers registered in observeViewModel continue;
        // nothing navigates until one of them fires.
        viewModel.requestAMapInfo();

    }

    @SuppressLint("CheckResult")
    @Override
    public final void observeViewModel() {
        viewModel.getMapInfoError().observe(this, new MapInitErrorObserver(this));
        viewModel.getMapInfo().observe(this, mapInfo -> {
            DeviceSecurityHelper.putString("A_MAP_KEY", mapInfo.getMap_value());
            AppHelper.initAmapSdk(StartActivity.this);

            // With no token, the time and rules requests are skipped, and navigateNext then routes
            // to LoginActivity after its own token check.
            if (TextUtils.isEmpty(DeviceSecurityHelper.getString("TOKEN"))) {
                navigateToMain();
            } else {
                viewModel.requestTime();
            }
        });

        // 时间戳请求成功
        viewModel.getTimestamp().observe(this, timestampEntity -> {
            LogUtils.write("进入Start界面 写入时间");
            // The value is multiplied by 1000 before storing, for example 1700000000 becomes
            // 1700000000000. It is saved together with elapsedRealtime taken at the same moment.
            if (timestampEntity != null && !TextUtils.isEmpty(timestampEntity.getTimestamp())) {
                // 获得服务器时间
                DeviceSecurityHelper.putString("TIME", "" + Long.parseLong(timestampEntity.getTimestamp()) * 1000L);
                // 获得开机时间
                DeviceSecurityHelper.putString("TIME_INIT_BOOT", "" + SystemClock.elapsedRealtime());
            }

            // 无论时间戳是否成功，都要请求相机配置
            viewModel.requestUserWorkRules();
        });

        // 时间戳请求失败
        viewModel.getTimeError().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtils.write("进入Start界面 没有获取到网络时间，清空");
                // Both keys are removed together so a stale server time is never left paired with
                // a boot reading; this path also skips the work-rules request.
                DeviceSecurityHelper.remove("TIME");
                DeviceSecurityHelper.remove("TIME_INIT_BOOT");
                navigateToMain();
            }
        });


        viewModel.getCameraConfig().observe(this, cameraConfigData -> {
            // Cached as JSON so the rules-error observer can fall back to it when a later request
            // fails.
            DeviceSecurityHelper.putString("USER_CONFIG", JsonUtils.toJson(cameraConfigData));
            navigateNext(cameraConfigData, true);
        });

        viewModel.getUserRulesError().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Falls back to the last cached config if it parses to non-null; otherwise it
                // continues to main without one.
                String userConfig = DeviceSecurityHelper.getString("USER_CONFIG");
                if (!TextUtils.isEmpty(userConfig)) {
                    final CameraConfigData cameraConfigData = JsonUtils.fromJson(CameraConfigData.class, userConfig);
                    if (cameraConfigData != null) {
                        navigateNext(cameraConfigData, true);
                        return;
                    }
                }

                navigateToMain();
            }
        });


    }

    // Same decision path as navigateNext, with no config and nothing saved; used by the map, time
    // and rules failure paths.
    public final void navigateToMain() {
        navigateNext(null, false);
    }

    // No token or no readable USER_INFO goes to LoginActivity. Role "5" with IS_MINIMALISM true or
    // unset goes to CheckPermissionActivity; role "5" with it false goes to MainActivity with
    // openCamera=true. Any other role, or no user, goes to MainActivity with no extras. An
    // exception anywhere also ends at LoginActivity.
    public final void navigateNext(CameraConfigData cameraConfigData, boolean needSaveCameraConfig) {
        Class<?> targetActivity = MainActivity.class;
        try {
            String token = DeviceSecurityHelper.getString("TOKEN");
            if (TextUtils.isEmpty(token)) {
                startActivitySafely(LoginActivity.class, null);
                return;
            }
            final UserInfo userInfo = getUserInfo();
            if (userInfo == null) {
                startActivitySafely(LoginActivity.class, null);
                return;
            }

            AppHelper.saveUserInfo(userInfo);
            // The config is saved only when both the flag and the data are present; navigateToMain
            // supplies neither.
            if (needSaveCameraConfig && cameraConfigData != null) {
                AppHelper.saveCameraConfig(cameraConfigData, false);
            }

            Bundle bundle = null;
            if (userInfo.getUser() != null) {
                if ("5".equals(userInfo.getUser().getRole_id())) {
                    if (DeviceSecurityHelper.getBoolean("IS_MINIMALISM", true)) {
                        targetActivity = CheckPermissionActivity.class;
                    }
                }
            }

            // Both IS_MINIMALISM checks default to true, so openCamera is added only when the flag
            // was explicitly stored as false.
            if (targetActivity == MainActivity.class) {
                if (userInfo.getUser() != null) {
                    if ("5".equals(userInfo.getUser().getRole_id())) {
                        if (!DeviceSecurityHelper.getBoolean("IS_MINIMALISM", true)) {
                            bundle = new Bundle();
                            bundle.putBoolean("openCamera", true);
                        }
                    }
                }
            }

            startActivitySafely(targetActivity, bundle);
        } catch (Exception e) {
            XLog.a("gotoOtherActivity异常: " + e.getMessage(), logTag, 5);
            startActivitySafely(LoginActivity.class, null);
        }
    }

    // Finishes StartActivity in finally, so this screen closes even when the launch throws and the
    // error is only logged.
    public final void startActivitySafely(Class<?> targetActivity, Bundle bundle) {
        try {
            if (bundle != null) {
                ActivityNavigator.startActivity(targetActivity, bundle);
            } else {
                ActivityNavigator.startActivity(targetActivity);
            }
        } catch (Exception e) {
            XLog.a("页面跳转异常: " + e.getMessage(), logTag, 5);
        } finally {
            ActivityStack.finishActivity(StartActivity.class);
        }
    }

    // Returns null when USER_INFO is empty or parsing throws; navigateNext treats null as logged
    // out.
    public final UserInfo getUserInfo() {
        try {
            String json = DeviceSecurityHelper.getString("USER_INFO");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(UserInfo.class, json);
            }
        } catch (Exception e) {
            XLog.a("解析用户信息失败: " + e.getMessage(), logTag, 5);
        }

        return null;
    }

}
