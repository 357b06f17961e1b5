package com.oblato.app.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oblato.R;
import com.oblato.app.App;
import com.lxj.xpopup.core.BottomPopupView;

import config.CameraConfig;

import listener.CameraOptionListener;
import listener.FlashToggleListener;
import listener.PersonalCenterListener;
import listener.SaveToAlbumListener;

public class CameraSettingDialog extends BottomPopupView {
    public TextView flashToggleView;
    public TextView cameraOptionView;
    public TextView saveToAlbumView;
    public TextView personalCenterView;
    public TextView closeView;

    protected CameraSettingDialog(Context context) {
        super(context);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_camera_setting_layout;
    }

    @Override
    public void k() {
        flashToggleView = findViewById(R.id.flashToggleView);
        cameraOptionView = findViewById(R.id.cameraOptionView);
        saveToAlbumView = findViewById(R.id.saveToAlbumView);
        personalCenterView = findViewById(R.id.personalCenterView);
        closeView = findViewById(R.id.closeView);
        flashToggleView.setText("切换闪光灯状态(未开启)");
        saveToAlbumView.setText("保存到手机相册" + "(" + (CameraConfig.albumSaveDisabled ? "关闭" : "开启") + ")");
        personalCenterView.setText(App.appViewModel.userInfo.getValue() != null && App.appViewModel.userInfo.getValue().getUser() != null ? "个人中心("+App.appViewModel.userInfo.getValue().getUser().getUser_name()+")" : "个人中心");
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    b();
                }
            });
        }
        flashToggleView.setOnClickListener(new FlashToggleListener(this));
        cameraOptionView.setOnClickListener(new CameraOptionListener(this));
        saveToAlbumView.setOnClickListener(new SaveToAlbumListener(this));
        personalCenterView.setOnClickListener(new PersonalCenterListener(this));
    }

    public static final int defaultMode = 0;

}
