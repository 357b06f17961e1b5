/*
 * Start-up task with id "4" that calls AppHelper.initAmapSdk with the application context.
 */
package app.startup;

import app.ui.popup.AppHelper;
import me.hgj.mvvmhelper.base.KtxKt;

public final class MvvmInit extends a5.g_2 {
    public MvvmInit() {
        super("4", false);
    }

    @Override
    public void e(String name) {
        AppHelper.initAmapSdk(KtxKt.getAppContext());
    }
}
