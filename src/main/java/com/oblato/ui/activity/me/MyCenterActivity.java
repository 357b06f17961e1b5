/*
 * Runs the personal-center screen: it fills user, company, version and cache-size labels from the
 * app-wide user info, asks the view model for user info, rules and version data, and reacts to
 * each LiveData result by storing it and refreshing the UI. Three feature switches each keep a
 * state code in DeviceSecurityHelper. refreshSwitchStates reads those codes into the state fields,
 * and the click listeners check the fields before writing new codes. Other rows open web pages and
 * popups or upload the local log file, and fifteen avatar taps reveal three debug actions.
 */
package com.oblato.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import navigation.ActivityNavigator;
import loading.LoadingDialog;

import com.amap.api.col._3sl.x4_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.g_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.appupdate.DialogAlertNoticeInfo;
import com.oblato.databinding.ActivityMyCenterBinding;
import com.oblato.ui.activity.camera.WaterUploadRecordActivity;
import com.oblato.viewmodel.request.MyCenterViewModel;

import app.media.FileUploader2;

import app.security.util.DeviceSecurityHelper;

import app.startup.StoragePaths;

import app.ui.popup.AppHelper;

import json.JsonUtils;

import log.LogUtils;

import j1.UpdateChecker;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.hgj.mvvmhelper.util.XLog;

import text.StringUtil;

import t8.b_2;
import t8.h_2;

import listener.ConfirmListener;

public class MyCenterActivity extends BaseActivity<MyCenterViewModel, ActivityMyCenterBinding> {

    public static final int DEFAULT_STATE = 0;
    public int clickCount = 0;
    //类型
    public int savePhotoAlbumState;
    /**
     * Together with savePhotoAlbumState, these hold the codes last read by refreshSwitchStates: 1
     * on, 2 off, 3 on and locked, 4 hidden, and -1 when nothing is stored.
     */
    public int selfClockState;
    public int workCameraState;

    public boolean forceRefresh = false; // 标记是否需要强制刷新

    /**
     * Sums the cache, MMKV, image and video directory sizes and renders them with two decimals and
     * a unit chosen by magnitude. For example, 1536 bytes becomes 1536/1024 = 1.5 and shows as
     * "1.50KB", and 3,145,728 bytes shows as "3.00MB". A total of exactly zero returns "0", and
     * totals under 1024 are formatted with no unit.
     */
    public static String getCacheSize() {
        // 将各部分缓存大小累加
        long mmkvSizeInBytes = getDirectorySize(StoragePaths.cacheDir);
        mmkvSizeInBytes += getDirectorySize(StoragePaths.mmkvDir);
        mmkvSizeInBytes += getDirectorySize(StoragePaths.imagesDir);
        mmkvSizeInBytes += getDirectorySize(StoragePaths.videoDir);


        // 使用DecimalFormat进行格式化，保留两位小数
        NumberFormat df = new DecimalFormat("#.00");

        String wrongSize;
        if (mmkvSizeInBytes == 0) {
            wrongSize = "0";
        } else if (mmkvSizeInBytes < 1024) {
            wrongSize = df.format((double) mmkvSizeInBytes);
        } else if (mmkvSizeInBytes < 1024 * 1024) {
            wrongSize = df.format(mmkvSizeInBytes / 1024.0) + "KB";
        } else if (mmkvSizeInBytes < 1024 * 1024 * 1024) {
            wrongSize = df.format(mmkvSizeInBytes / (1024.0 * 1024)) + "MB";
        } else {
            wrongSize = df.format(mmkvSizeInBytes / (1024.0 * 1024 * 1024)) + "GB";
        }


        return wrongSize;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // These two requests report back through the observers registered in observeViewModel, not
        // through return values.
        viewModel.requestUserInfoData();
        viewModel.requestUserRules();
        //titulo
        toolbar.setTitle("个人中心");
        // Each block that reads App.appViewModel.userInfo checks both the LiveData value and the
        // nested user or company for null, and leaves those labels untouched if either is missing.
        if (App.appViewModel.userInfo.getValue() != null) {
            if (App.appViewModel.userInfo.getValue().getUser() != null) {
                binding.tvUserName.setText(App.appViewModel.userInfo.getValue().getUser().getUser_name());
                binding.tvJobName.setText(App.appViewModel.userInfo.getValue().getUser().getJob_name());
                binding.ivAvatar.setAvatar("",
                        App.appViewModel.userInfo.getValue().getUser().getUser_name());
            }
        }
        binding.tvVersion.setText(d_2.b());
        binding.tvCacheSize.setText(getCacheSize());
        binding.ivAvatar.getAvatarText().setTextSize(18);

        // Runs once with whatever codes are already stored; the userRules observer runs it again
        // after new rules are saved.
        refreshSwitchStates();
        // 公司
        if (App.appViewModel.userInfo.getValue() != null) {
            if (App.appViewModel.userInfo.getValue().getCompany() != null) {
                binding.tvCompanyName.setText(App.appViewModel.userInfo.getValue().getCompany().getCompany_name());
                binding.tvCompanyFullName.setText(App.appViewModel.userInfo.getValue().getCompany().getFull_name());
            }
        }
        // When the key is absent, the production default is used, so the proxy rows stay hidden
        // unless a different base URL has been stored.
        x4_2.b = DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_URL", "https://api.service.example/");
        //非生产环境显示代理设置
        boolean showProxyForTest = !x4_2.b
                .equals("https://api.service.example/");
        binding.llProxySetting.setVisibility(showProxyForTest ? View.VISIBLE : View.GONE);
        binding.viewProxyLine.setVisibility(showProxyForTest ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void observeViewModel() {
        //检查app更新
        viewModel.versionInfo.observe(this, newVersionInfo -> {
            // A null result or an empty version falls through to the final "～" message; every
            // other path returns before reaching it.
            String version = newVersionInfo == null ? "" : newVersionInfo.getVersion();
            if (!TextUtils.isEmpty(version)) {
                // Only a strictly newer server version counts; "2.3.0" against "2.3" compares as 0
                // and takes the up-to-date branch.
                if (compareVersion(version, d_2.b()) > 0) {
                    //后端判断机型逻辑
                    List<String> brand_id_list = newVersionInfo.getBrand_id_list();
                    String brandCode = Build.MANUFACTURER.toLowerCase();
                    String code = AppHelper.getBrandCode(brandCode);
                    // The dialog is offered only when the brand code derived from the lowercase
                    // manufacturer is in the server's list; for any other brand the upgrade check
                    // starts at once without a dialog.
                    if (brand_id_list.contains(code)) {
                        //弹窗
                        DialogAlertNoticeInfo dialogAlertNoticeInfo = new DialogAlertNoticeInfo();
                        dialogAlertNoticeInfo.setTitle(newVersionInfo.getVersion() + "版本已经准备好了");
                        dialogAlertNoticeInfo.setDescribe("升级一下新功能，也许能帮助到您");
                        dialogAlertNoticeInfo.setContent(newVersionInfo.getDesc());
                        dialogAlertNoticeInfo.setSub_title_color(ContextCompat.getColor(this,
                                R.color.app_color_theme));
                        dialogAlertNoticeInfo.setConfirm_button("立即更新");
                        // An upgrade_demand of "1" leaves the close label unset, and back-press
                        // and outside-touch dismissal are disabled below for every case.
                        if (!"1".equals(newVersionInfo.getUpgrade_demand())) {
                            dialogAlertNoticeInfo.setClose_button("取消");
                        }
                        dialogAlertNoticeInfo.setDismissOnBackPressed(false);
                        dialogAlertNoticeInfo.setDismissOnTouchOutside(false);
                        // The second callback starts UpdateChecker.checkUpgrade(true, true); the
                        // first is empty.
                        AppHelper.showSystemAlertForActivity(this, dialogAlertNoticeInfo, () -> {
                        }, () -> {
                            UpdateChecker.checkUpgrade(true, true);
                        });
                        return;
                    }
                    UpdateChecker.checkUpgrade(true, true);
                    return;
                } else {
                    ToastUtils.a("已经是最新版本了");
                    return;
                }
            }
            ToastUtils.a("已经是最新版本了～");
        });
        // The fetched user info is stored twice: as JSON under USER_INFO in DeviceSecurityHelper
        // and through AppHelper.saveUserInfo.
        viewModel.userInfo.observe(this, userInfo -> {
            //存储用户信息
            DeviceSecurityHelper.putString("USER_INFO", JsonUtils.toJson(userInfo));
            AppHelper.saveUserInfo(userInfo);
        });
        // forceRefresh is passed as it stands. It starts false and becomes true when the
        // refresh-rules row is clicked, and nothing here resets it. The switches are re-read
        // afterwards so they match the codes stored after saving.
        viewModel.userRules.observe(this, cameraConfigData -> {
            AppHelper.saveCameraConfig(cameraConfigData, forceRefresh);
            refreshSwitchStates();
        });
        viewModel.workRules.observe(this, cameraConfigData -> {
            // After saving, refreshPermissionEvent is posted with true for other observers of the
            // app-wide view model.
            AppHelper.saveWorkRules(cameraConfigData);
            ToastUtils.a("更新成功");
            App.appViewModel.refreshPermissionEvent.postValue(true);
        });
    }

    /** compares dotted version names part by part, by their leading digits (a missing part counts as 0) */
    public static int compareVersion(String a, String b) {
        // Each part is cut at its first non-digit, so "3beta" counts as 3 and "beta" as 0.
        // Example: "1.10.2" against "1.9" compares 1 with 1, then 10 with 9, and returns 1. A null
        // string acts like an empty one, and a digit run too large for a long makes Long.parseLong
        // throw NumberFormatException.
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            String p = n < x.length ? x[n].replaceAll("\\D.*", "") : "";
            String q = n < y.length ? y[n].replaceAll("\\D.*", "") : "";
            int d = Long.compare(p.isEmpty() ? 0 : Long.parseLong(p), q.isEmpty() ? 0 : Long.parseLong(q));
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * Totals file lengths recursively. A path that is missing or not a directory gives 0, and a
     * directory whose listFiles returns null, as on an I/O error, adds nothing. Entries that are
     * neither regular files nor directories are skipped.
     */
    public static long getDirectorySize(String dirPath) {
        File directory = new File(dirPath);
        long size = 0;

        if (directory.exists() && directory.isDirectory()) {
            // 递归地遍历文件夹中的文件和子文件夹，累加大小
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        size += file.length();
                    } else if (file.isDirectory()) {
                        size += getDirectorySize(file.getAbsolutePath());
                    }
                }
            }
        }
        return size;
    }

    @Override
    public final void initListener() {
        binding.llRefreshRules.setOnClickListener(view -> {
            // Set before both requests so the userRules observer passes true to saveCameraConfig
            // for this refresh.
            forceRefresh = true;
            viewModel.requestWorkRules();
            viewModel.requestUserRules();
        });
        //代理设置
        binding.llProxySetting.setOnClickListener(view -> {
            Map<String, Object> params = new HashMap<>();

            h_2.a_2 builder = new h_2.a_2();
            // The proxy page is requested by the route name settingProxyPage with an empty
            // parameter map.
            builder.a = "settingProxyPage";
            builder.b = params;
            b_2.b_3.a.c(builder.a());
        });
        //保存相册
        binding.switchSaveAlbum.setOnClickListener(view -> {
            // Code 3 locks the switch. The click has already flipped the checked state, so setting
            // the opposite value restores it. Otherwise the new state goes into StoragePaths and
            // is stored as 1 for on and 2 for off, the codes refreshSwitchStates reads back. The
            // state field itself changes only when refreshSwitchStates runs again.
            if (savePhotoAlbumState == 3) {
                ToastUtils.a("已经被强制设置，不可更改");
                binding.switchSaveAlbum.setChecked(!binding.switchSaveAlbum.isChecked());
            } else {
                StoragePaths.saveToAlbum = binding.switchSaveAlbum.isChecked();
                DeviceSecurityHelper.putInt("SAVE_PHOTO_ALBUM",
                        !binding.switchSaveAlbum.isChecked() ? 2 : 1);
            }
        });
        //打卡开关
        binding.switchSelfClock.setOnClickListener(view -> {
            // Same lock-and-store rule as the album switch, under CLEAN_OPEN_SELF_CLOCK.
            if (selfClockState == 3) {
                ToastUtils.a("已经被强制设置，不可更改");
                binding.switchSelfClock.setChecked(!binding.switchSelfClock.isChecked());
            } else {
                StoragePaths.openSelfClock = binding.switchSelfClock.isChecked();
                DeviceSecurityHelper.putInt("CLEAN_OPEN_SELF_CLOCK",
                        !binding.switchSelfClock.isChecked() ? 2 : 1);
            }
        });
        //工作相机开关
        binding.switchWorkCamera.setOnClickListener(view -> {
            // Same rule under CLEAN_OPEN_WORK_CAMERA; of the three switches, only this one also
            // posts workPhotoSwitch so observers of the app-wide view model learn of the change.
            if (workCameraState == 3) {
                ToastUtils.a("已经被强制设置，不可更改");
                binding.switchWorkCamera.setChecked(!binding.switchWorkCamera.isChecked());
            } else {
                StoragePaths.openWorkCamera = binding.switchWorkCamera.isChecked();
                DeviceSecurityHelper
                        .putInt("CLEAN_OPEN_WORK_CAMERA",
                                !binding.switchWorkCamera.isChecked() ? 2 : 1);
                App.appViewModel.workPhotoSwitch.postValue(true);
            }
        });
        binding.llHelpDoc.setOnClickListener(view -> {
            AppHelper.openH5Page("https://h5.service.example/help/listDetail?number=6725011470171309");
        });
        //服务协议、隐私政策、注销账号
        binding.llAgreement.setOnClickListener(view -> {
            String[] arr = new String[]{"服务协议", "隐私政策", "注销账号"};
            AppHelper.showBottomListPopup(
                    this,
                    0,
                    arr,
                    position -> {
                        // Positions 0 to 2 pick the agreement, privacy and account-cancellation
                        // pages in the order of arr; any other position returns without opening a
                        // page.
                        String url = "";
                        switch (position) {
                            case 0:
                                url = "https://h5.service.example/help/listDetail?number=6724072763435721";
                                break;
                            case 1:
                                url = "https://h5.service.example/help/listDetail?number=6724072759259768";
                                break;
                            case 2:
                                url = "https://h5.service.example/help/listDetail?number=6725010834765071";
                                break;
                            default:
                                return;
                        }

                        AppHelper.openH5Page(url);
                    }
            );
        });
        //水印上传记录
        binding.llUploadRecord.setOnClickListener(view ->
                ActivityNavigator.startActivity(WaterUploadRecordActivity.class));
        //退出登录
        binding.tvLogout.setOnClickListener(view ->
                AppHelper.showConfirmPopup(
                        this,
                        "退出登录",
                        "是否退出登录？",
                        "取消", "确定", null,
                        new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //清理缓存水印数据
                                WatermarkPhotoDatabaseManager.getInstance(
                                        MyCenterActivity.this).deleteAll(WaterPhotoData.class);

                                AppHelper.logout();
                            }
                        })
        );
        //清理缓存
        binding.llClearCache.setOnClickListener(view ->
                AppHelper.showConfirmPopup(
                        this,
                        "清除缓存",
                        "是否确定清除缓存，清除后无法恢复",
                        "取消", "确定", null,
                        new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The work waits 1500 ms and runs on the view's UI thread. The
                                // label is then recomputed with getCacheSize, which still counts
                                // mmkvDir because that directory is not among the three passed to
                                // g_2.c.
                                binding.llClearCache.postDelayed(() -> {
                                    ToastUtils.a("清空成功");
                                    //清除文件缓存
                                    g_2.c(StoragePaths.imagesDir);
                                    g_2.c(StoragePaths.videoDir);
                                    g_2.c(StoragePaths.cacheDir);
                                    binding.tvCacheSize.setText(getCacheSize());
                                }, 1500);
                            }
                        })
        );
        //版本检查
        binding.llCheckVersion.setOnClickListener(view -> {
            viewModel.requestCheckApp();
        });
        binding.tvCopyToken.setOnClickListener(view -> {
            // Puts the stored TOKEN value on the clipboard as plain text; the avatar tap handler
            // makes this row visible.
            String token = DeviceSecurityHelper.getString("TOKEN");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", token);
            clipboard.setPrimaryClip(clip);
            ToastUtils.a("复制成功");
        });
        binding.tvCopyUuid.setOnClickListener(view -> {
            // Reads the uuid straight from the user held in the app-wide view model.
            String uuid = App.appViewModel.userInfo.getValue().getUser().getUuid();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", uuid);
            clipboard.setPrimaryClip(clip);
            ToastUtils.a("复制成功");
        });
        binding.tvAutoLogin.setOnClickListener(view -> {
            String toast;
            // Flips the stored AUTO_LOGIN flag, read with false as its default: false becomes true
            // with the first message, and true becomes false with the second.
            if (!DeviceSecurityHelper.getBoolean("AUTO_LOGIN", false)) {
                toast = "关闭一键登陆了，不会烦人了";
                DeviceSecurityHelper.putBoolean("AUTO_LOGIN", true);
            } else {
                toast = "又开启一键登陆了，开始烦人了";
                DeviceSecurityHelper.putBoolean("AUTO_LOGIN", false);
            }
            ToastUtils.a(toast.toString());
        });
        // 连续点击头像15次显示调试入口
        binding.ivAvatar.setOnClickListener(view -> {
            // Taps 11 through 15 are passed to StringUtil.logCount. The fifteenth shows the three
            // debug rows and resets the counter to 0, so the next reveal needs another fifteen
            // taps. The counter is reset nowhere else, so taps spread over time still add up.
            if (++clickCount > 10) {
                StringUtil.logCount(clickCount);
            }
            if (clickCount == 15) {
                binding.tvCopyToken.setVisibility(View.VISIBLE);
                binding.tvCopyUuid.setVisibility(View.VISIBLE);
                binding.tvAutoLogin.setVisibility(View.VISIBLE);
                clickCount = 0;
            }
        });
        //日志上传
        binding.llUploadLog.setOnClickListener(view -> {
            //进度弹窗
            LoadingDialog.show(this, "上传中");
            //日志
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            // The remote path groups uploads by day and phone number and ends with the current
            // millisecond time, as log/android/clean/<yyyyMMdd>/<USER_PHONE>/<millis>.log. The
            // source is logs/app_xm_clean.log under the app's external Documents directory.
            String nowStr = sdf.format(System.currentTimeMillis());
            String remotePath = "log/android/clean/" + nowStr + "/" + DeviceSecurityHelper.getString("USER_PHONE") +
                    "/" + System.currentTimeMillis() + ".log";
            FileUploader2.getInstance().uploadToDir(this,
                    new File(
                            new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "logs"),
                            "app_xm_clean.log"
                    ).getAbsolutePath(), remotePath, new FileUploader2.UploadCallback() {
                        @Override
                        public void onSuccess(String url) {
                            XLog.a("上传成功---> " + url, "", 5);
                            // Local logs are cleared only after a successful upload, and the
                            // loading dialog is dismissed only while the activity is not
                            // finishing.
                            LogUtils.clearLogs(MyCenterActivity.this);
                            if (!MyCenterActivity.this.isFinishing()) {
                                LoadingDialog.dismiss(MyCenterActivity.this);
                            }

                            ToastUtils.a("上传成功，感谢您的反馈～");
                        }

                        @Override
                        public void onError(String error) {
                            // On failure LogUtils.clearLogs is not called, so the local log stays
                            // for a later attempt; the dialog is dismissed under the same
                            // finishing check.
                            ToastUtils.a("上传失败");
                            if (!MyCenterActivity.this.isFinishing()) {
                                LoadingDialog.dismiss(MyCenterActivity.this);
                            }
                        }

                        @Override
                        public void onProgress() {
                        }
                    });
        });
    }

    // 刷新开关状态并更新UI相关可见性
    public final void refreshSwitchStates() {
        // 获取并设置保存到相册开关状态
        savePhotoAlbumState = DeviceSecurityHelper.getInt("SAVE_PHOTO_ALBUM", -1);
        // Codes 1 and 3 show the switch checked; -1, 2 and 4 leave it unchecked.
        binding.switchSaveAlbum.setChecked(savePhotoAlbumState == 1 || savePhotoAlbumState == 3);

        // 获取并设置打卡开关状态
        selfClockState = DeviceSecurityHelper.getInt("CLEAN_OPEN_SELF_CLOCK", -1);
        binding.switchSelfClock.setChecked(selfClockState == 1 || selfClockState == 3);

        // 获取并设置工作相机开关状态
        workCameraState = DeviceSecurityHelper.getInt("CLEAN_OPEN_WORK_CAMERA", -1);
        binding.switchWorkCamera.setChecked(workCameraState == 1 || workCameraState == 3);

        // 根据状态更新UI
        binding.llSaveAlbum.setVisibility(savePhotoAlbumState == 3 || savePhotoAlbumState == 4 ? View.GONE : View.VISIBLE);
        binding.llSelfClock.setVisibility(selfClockState == 3 || selfClockState == 4 ? View.GONE : View.VISIBLE);
        binding.llWorkCamera.setVisibility(workCameraState == 3 || workCameraState == 4 ? View.GONE : View.VISIBLE);

        // 如果所有开关都不显示，隐藏整个开关设置部分
        if (binding.llSaveAlbum.getVisibility() == View.GONE &&
                binding.llSelfClock.getVisibility() == View.GONE &&
                binding.llWorkCamera.getVisibility() == View.GONE) {
            // The section is only ever hidden here; nothing in this activity makes it visible
            // again once all three rows are hidden.
            binding.llSwitchSettings.setVisibility(View.GONE);
        }
    }

}
