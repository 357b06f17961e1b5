package app.startup;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a0_2;
import com.tencent.bugly.crashreport.CrashReport;

import me.hgj.mvvmhelper.base.KtxKt;

public final class ToastCrashInit extends a5.g_2 {
    public ToastCrashInit() {
        super("3", false);
    }

    @Override
    public void e(String name) {
        Context context = KtxKt.getAppContext();

        a0_2.b(context);
        ToastUtils.g.d = Color.parseColor("#000000");
        ToastUtils.g.a = 17;
        ToastUtils.g.b = 0;
        ToastUtils.g.c = 0;
        int lightTextColor = Color.parseColor("#FFFFFF");

        ToastUtils.g.e = lightTextColor;
        com.tencent.bugly.crashreport.CrashReport.UserStrategy strategy = new com.tencent.bugly.crashreport.CrashReport.UserStrategy(KtxKt.getAppContext());

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }
}
