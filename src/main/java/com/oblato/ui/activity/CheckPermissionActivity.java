/*
 * Keeps the user on a permission checklist until four runtime permissions are granted: storage
 * management, camera, fine location and audio recording. checkPermissions refreshes each status
 * label and, once all four are granted, forwards the incoming extras to WatermarkCameraActivity
 * and closes this screen; it runs from initView and again on every onResume. Each button asks for
 * its single permission through requestPermission, which updates only that permission's label and,
 * after a permanent denial, offers a popup leading to the system permission page.
 */
package com.oblato.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.oblato.R;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityCheckPermissionBinding;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import com.oblato.viewmodel.request.StartVideModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import permission.PermissionInterceptor;

import java.util.List;

import me.hgj.mvvmhelper.util.XLog;

import listener.ConfirmListener;

import app.ui.popup.AppHelper;

import app.util.ActivityStack;

public class CheckPermissionActivity extends BaseActivity<StartVideModel, ActivityCheckPermissionBinding> {

    /**
     * checkPermissions requires every entry here before it navigates, so any entry added also
     * needs a label and a button in initListener, or the user cannot request it from this screen.
     */
    public String[] permissions = new String[]{
            Permission.MANAGE_EXTERNAL_STORAGE,
            Permission.CAMERA,
            Permission.ACCESS_FINE_LOCATION,
            Permission.RECORD_AUDIO
    };

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("温馨提示");
        // INVISIBLE keeps the button's space, so the title stays where it would be with a back
        // button.
        toolbar.getBackButton().setVisibility(View.INVISIBLE);
        checkPermissions();
    }

    public final void checkPermissions() {
        setPermissionStatus(binding.storageStatus, XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE));
        setPermissionStatus(binding.cameraStatus, XXPermissions.isGranted(this, Permission.CAMERA));
        setPermissionStatus(binding.locationStatus, XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION));
        setPermissionStatus(binding.audioStatus, XXPermissions.isGranted(this, Permission.RECORD_AUDIO));
        // One missing grant out of the four keeps the user on this screen.
        boolean isAllPermissionGranted = XXPermissions.isGranted(this, permissions);
        if (isAllPermissionGranted) {
            Intent intent1 = new Intent(CheckPermissionActivity.this, WatermarkCameraActivity.class);
            if (getIntent() != null && getIntent().getExtras() != null) {
                // Passes the caller's extras through unchanged, so the camera screen gets whatever
                // this screen was launched with.
                intent1.putExtras(getIntent().getExtras());
            }
            startActivity(intent1);
            overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
            ActivityStack.INSTANCE.finishActivity(CheckPermissionActivity.class);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Checks again on resume because a permission may have been granted in system settings
        // while this screen was paused.
        checkPermissions();
    }

    /**
     * Requests one permission, passing text to PermissionInterceptor and updating status with the
     * result. This method never navigates; only checkPermissions does.
     */
    public final void requestPermission(String permission, TextView status, String text) {

        XXPermissions.with(this).permission(permission)
                .interceptor(new PermissionInterceptor(text))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // With one permission per request, allGranted is simply that permission's
                        // result.
                        setPermissionStatus(status, allGranted);
                        XLog.a("onGranted - " + allGranted, "onGranted - ", 5);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        XLog.a("onDenied - " + doNotAskAgain, "onDenied - ", 5);
                        // Only a permanent denial gets the popup; an ordinary denial leaves the
                        // label as it was, so the user can tap the button again.
                        if (doNotAskAgain) {
                            AppHelper.showConfirmPopup(CheckPermissionActivity.this, "授权", "该权限被永久拒绝授权\n请手动授权", "取消", "确定", null, new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Opens the system settings page for the denied permissions so
                                    // they can be granted manually.
                                    XXPermissions.startPermissionActivity(CheckPermissionActivity.this, permissions);
                                }
                            });

                        }


                    }
                });
    }

    @Override
    public final void initListener() {
        binding.storageButton.setOnClickListener(v -> requestPermission(Permission.MANAGE_EXTERNAL_STORAGE, binding.storageStatus, "水印相片/视频拍摄后需要缓存到本地，然后再上传。需要用到存储权限"));
        binding.cameraButton.setOnClickListener(v -> requestPermission(Permission.CAMERA, binding.cameraStatus, "拍摄水印相片或视频需要用到相机权限"));
        binding.locationButton.setOnClickListener(v -> requestPermission(Permission.ACCESS_FINE_LOCATION, binding.locationStatus, "水印相片中需要显示您的定位信息,需要用到定位权限"));
        binding.audioButton.setOnClickListener(v -> requestPermission(Permission.RECORD_AUDIO, binding.audioStatus, "拍摄水印视频时，需要录制您的声音，需要录音权限"));
    }

    /**
     * Shared by the initial check and the request callbacks, so granted and denied states look the
     * same on both paths.
     */
    public final void setPermissionStatus(TextView statusView, boolean isGranted) {
        statusView.setText(isGranted ? "允许" : "未允许");
        statusView.setTextColor(ContextCompat.getColor(this, isGranted ? R.color.color_1AAB95 : R.color.color_67FF9900));
    }


}
