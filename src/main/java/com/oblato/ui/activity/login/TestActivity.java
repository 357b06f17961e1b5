/*
 * Activity typed on LoginVideModel and ActivityTestBinding whose initView is empty, so it adds
 * nothing beyond what BaseActivity does.
 */
package com.oblato.ui.activity.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityTestBinding;
import com.oblato.viewmodel.request.LoginVideModel;

public class TestActivity extends BaseActivity<LoginVideModel, ActivityTestBinding> {
    @Override
    public final void initView(@Nullable Bundle bundle) {
    }
}
