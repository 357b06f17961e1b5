/*
 * Shows three watermark-camera switches initialised from the static CameraConfig flags. Whenever
 * one changes, saveSettings sends the state of all three to the server. CameraConfig is updated
 * from the switches and persisted only when saveSettingResult emits, so the stored flags change
 * after the view model reports a result.
 */
package com.oblato.ui.activity.camera;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityCameraSettingBinding;
import com.oblato.viewmodel.request.CameraViewModel;

import camera.CameraConfig;
import camera.CameraConfigSaver;

import java.util.HashMap;

/**
 * 水印相机 设置
 */
public class CameraSettingActivity extends BaseActivity<CameraViewModel, ActivityCameraSettingBinding> {

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding.markSwitch.setChecked(CameraConfig.isMark);
        binding.saveToPhoneSwitch.setChecked(CameraConfig.isSaveToPhone);
        binding.saveOriginSwitch.setChecked(CameraConfig.isSaveOriginPic);
        // The original-picture option is visible only while saving to the phone is on. The
        // checked-change listener on saveToPhoneSwitch keeps it in step.
        binding.saveOriginLayout.setVisibility(CameraConfig.isSaveToPhone?View.VISIBLE:View.GONE);
    }

    @Override
    public final void observeViewModel() {
        viewModel.saveSettingResult.observe(this, (o) -> {
            ToastUtils.a("操作成功");
            CameraConfig.isMark = binding.markSwitch.isChecked();
            CameraConfig.isSaveToPhone = binding.saveToPhoneSwitch.isChecked();
            CameraConfig.isSaveOriginPic = binding.saveOriginSwitch.isChecked();
            CameraConfigSaver.save();
        });
    }

    @Override
    public final void initListener() {
        // markSwitch reacts to clicks, while the other two react to checked changes, which also
        // fire on programmatic setChecked calls.
        binding.markSwitch.setOnClickListener(v -> {
           saveSettings(CameraSettingActivity.this);
        });
        binding.saveToPhoneSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.saveOriginLayout.setVisibility(isChecked ?View.VISIBLE:View.GONE);
            saveSettings(CameraSettingActivity.this);
        });
        binding.saveOriginSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveSettings(CameraSettingActivity.this);
        });
    }

    /**
     * Sends every switch, not just the one that changed, encoding on as "1" and off as "2".
     */
    public static void saveSettings(CameraSettingActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_mark",activity.binding.markSwitch.isChecked()?"1":"2");
        params.put("is_save_to_phone",activity.binding.saveToPhoneSwitch.isChecked()?"1":"2");
        params.put("is_save_origin_pic",activity.binding.saveOriginSwitch.isChecked()?"1":"2");
        activity.viewModel.saveCameraSetting(params);
    }
}
