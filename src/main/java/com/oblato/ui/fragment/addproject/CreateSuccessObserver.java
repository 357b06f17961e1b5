/*
 * Reacts to a newly created ID-card member: shows a toast, logs its uuid, then publishes that uuid
 * and next-step value 1 on the shared app view model.
 */
package com.oblato.ui.fragment.addproject;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.oblato.app.App;
import com.oblato.data.mode.members.IDCardMemberEntity;

public final class CreateSuccessObserver implements Observer<IDCardMemberEntity> {
    @Override
    public void onChanged(IDCardMemberEntity idCardMemberEntity) {
        ToastUtils.a("创建成功");
        l.d("-----新的uuid-----" + idCardMemberEntity.getUuid());

        App.appViewModel.memberUuid.setValue(idCardMemberEntity.getUuid());
        App.appViewModel.nextStep.setValue(1);
    }
}
