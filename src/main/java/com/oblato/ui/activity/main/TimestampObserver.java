package com.oblato.ui.activity.main;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.security.util.DeviceSecurityHelper;

import com.oblato.data.initconfig.TimestampEntity;

public final class TimestampObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        TimestampEntity entity = (TimestampEntity) obj;
        if (entity != null && !TextUtils.isEmpty(entity.getTimestamp())) {
            // Server time in milliseconds, paired with the boot clock at the moment it was received
            DeviceSecurityHelper.putString("TIME", (Long.parseLong(entity.getTimestamp()) * 1000L) + "");
            DeviceSecurityHelper.putString("TIME_INIT_BOOT", SystemClock.elapsedRealtime() + "");
        }
    }
}
