/*
 * Stores each InitDataEntity as JSON in three entries: the whole entity under INIT_DATA, and its
 * in-class and out-of-class time lists each under its own key.
 */
package com.oblato.ui.activity.main;

import json.JsonUtils;

import androidx.lifecycle.Observer;

import app.security.util.DeviceSecurityHelper;

import com.oblato.data.mode.init.InitDataEntity;

public final class InitDataObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        InitDataEntity entity = (InitDataEntity) obj;
        DeviceSecurityHelper.putString("INIT_DATA", JsonUtils.toJson(entity));
        DeviceSecurityHelper.putString("IN_CLASS_TIME_LIST", JsonUtils.toJson(entity.getIn_class_time_list()));
        DeviceSecurityHelper.putString("OUT_CLASS_TIME_LIST", JsonUtils.toJson(entity.getOut_class_time_list()));
    }
}
