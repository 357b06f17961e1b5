/*
 * Reacts to a picker choice by writing four base-URL entries through DeviceSecurityHelper,
 * assigning the same API host to x4_2.b, recording the environment name in AppEnv.environment, and
 * then opening LoginActivity. The stored keys, the static field and the name are all set inside
 * one branch, so each index switches them together.
 */
package com.oblato.ui.activity.login;

import com.amap.api.col._3sl.x4_2;

import navigation.ActivityNavigator;

import picker.PickerCallback;

import app.security.util.DeviceSecurityHelper;

import me.hgj.mvvmhelper.base.KtxKt;

import app.flutter.route.AppEnv;

/**
 * Switches the backend environment (0: release, 1: test, 2: dev) and restarts at the login screen.
 */
public final class EnvironmentSelectListener implements PickerCallback {
    @Override
    public final void onSelect(int i) {
        // Only indexes 0, 1 and 2 have branches; any other index changes nothing, but the login
        // screen below still opens.
        if (i == 0) {
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL", "https://api.service.example/");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M", "https://m.service.example/");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M2", "https://m2.service.example");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_WEB_URL", "https://m.service.example/");
            // x4_2.b gets the same value as ENVIRONMENT_BASE_URL in each branch, so the two must
            // be edited together.
            x4_2.b = "https://api.service.example/";
            AppEnv.environment = "release";
        } else if (i == 1) {
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL", "https://api-test.service.example/");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M", "https://m-test.service.example/");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M2", "https://m2-test.service.example");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_WEB_URL", "https://m-test.service.example/");
            x4_2.b = "https://api-test.service.example/";
            AppEnv.environment = "test";
        } else if (i == 2) {
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL", "https://api-beta.service.example/");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M", "https://m-dev.service.example/");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M2", "https://m2-beta.service.example");
            DeviceSecurityHelper.putString("ENVIRONMENT_BASE_WEB_URL", "https://m-dev.service.example/");
            x4_2.b = "https://api-beta.service.example/";
            AppEnv.environment = "dev";
        }
        KtxKt.getAppContext();
        // Runs for every index, after all the writes above have finished.
        ActivityNavigator.startActivity(LoginActivity.class);
    }
}
