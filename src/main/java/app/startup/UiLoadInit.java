/*
 * Start-up task with id "2" that sets SmartRefreshLayout's default initializer and its header and
 * footer creators. It then registers LoadSir's global loading, error and empty states, with
 * success as the default.
 */
package app.startup;

import com.oblato.app.weight.loadCallBack.EmptyCallback;
import com.oblato.app.weight.loadCallBack.ErrorCallback;
import com.oblato.app.weight.loadCallBack.LoadingCallback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UiLoadInit extends a5.g_2 {
    public UiLoadInit() {
        super("2", false);
    }

    @Override
    public void e(String name) {
        SmartRefreshLayout.setDefaultRefreshInitializer(new androidx.constraintlayout.core.state.b_2(6));

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new androidx.constraintlayout.core.state.c_2(3));

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new androidx.constraintlayout.core.state.d_2(4));

        // commit() installs this setup as LoadSir's default, so pages registered afterwards start
        // in the success state and can switch to the three added callbacks.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .setDefaultCallback(SuccessCallback.class)
                .commit();
    }
}
