/*
 * On each member result it raises the app-wide refresh event, reports success and sets
 * JUMP_TODO_PAGE to true. It then returns to MainActivity with an empty bundle through
 * startActivityClearTop. The entity itself is never read.
 */
package com.oblato.ui.activity.personnel;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import navigation.ActivityNavigator;
import com.oblato.ui.activity.main.MainActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;
import com.oblato.data.mode.members.IDCardMemberEntity;

import app.security.util.DeviceSecurityHelper;

public final class SignSuccessObserver implements Observer<IDCardMemberEntity> {

    public void onChanged(IDCardMemberEntity entity) {
        // 刷新
        App.appViewModel.refreshEvent.setValue(Boolean.TRUE);
        ToastUtils.a("操作成功");
        DeviceSecurityHelper.putBoolean("JUMP_TODO_PAGE", true);
        ActivityNavigator.startActivityClearTop(MainActivity.class, new Bundle());
    }
}
