package com.oblato.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.c0_2;
import com.oblato.R;
import com.luck.picture.lib.service.ForegroundService;
import com.luck.picture.lib.utils.SdkVersionUtils;

public class MarkUploadService extends Service {
    public static final String channelId = c0_2.a().getPackageName() + "." + ForegroundService.class.getName();
    public static final String channelName = c0_2.a().getPackageName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int importance = SdkVersionUtils.isMaxN() ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_NONE;
        if(SdkVersionUtils.isO()){        //android8.0后设置必须
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setLightColor(Color.BLUE); //指示灯颜色
            notificationChannel.canBypassDnd(); //可否绕过，请勿打扰模式
            notificationChannel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//锁屏界面上的通知可见性
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        Notification buildNotify = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.icon)
                .setContentTitle(c0_2.a().getPackageName()).setContentText("正在图片上传")
                .setOngoing(true).build();
        startForeground(1, buildNotify);
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
