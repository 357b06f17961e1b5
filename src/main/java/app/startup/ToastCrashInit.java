/*
 * Start-up task with id "3" that sets the global toast style, starts Bugly crash reporting, and
 * installs a process-wide handler for uncaught exceptions.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a0_2;
import com.oblato.ui.activity.ErrorActivity;
import com.tencent.bugly.crashreport.CrashReport;

import log.LogUtils;

import me.hgj.mvvmhelper.base.KtxKt;

public final class ToastCrashInit extends a5.g_2 {
    public ToastCrashInit() {
        super("3", false);
    }

    @Override
    public void e(String name) {
        Context context = KtxKt.getAppContext();

        a0_2.b(context);
        // The toast style fields get fixed values: d is black, e is white, a is 17, and b and c
        // are 0.
        ToastUtils.g.d = Color.parseColor("#000000");
        ToastUtils.g.a = 17;
        ToastUtils.g.b = 0;
        ToastUtils.g.c = 0;
        int lightTextColor = Color.parseColor("#FFFFFF");

        ToastUtils.g.e = lightTextColor;
        com.tencent.bugly.crashreport.CrashReport.UserStrategy strategy = new com.tencent.bugly.crashreport.CrashReport.UserStrategy(KtxKt.getAppContext());

        // The third argument is Bugly's debug flag, passed as true here.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
        // 崩溃：堆栈写入应用日志，打开上传日志的页面，结束本进程
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            LogUtils.write(Log.getStackTraceString(e));
            // NEW_TASK is required to start an activity from the application context, and
            // CLEAR_TASK drops the existing back stack first.
            KtxKt.getAppContext().startActivity(new Intent(KtxKt.getAppContext(), ErrorActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Process.killProcess(Process.myPid());
        });
    }
}
