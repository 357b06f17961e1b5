/*
 * LoadSir page state inflated from R.layout.layout_loading that also swallows taps on its view.
 */
package com.oblato.app.weight.loadCallBack;

import android.content.Context;
import android.view.View;

import com.oblato.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {
    @Override
    public final int onCreateView() {
        return R.layout.layout_loading;
    }

    /**
     * Returning true tells LoadSir the tap is handled, so tapping this view never fires the reload
     * listener.
     */
    @Override
    public final boolean onReloadEvent(final Context context, View view) {
        return true;
    }
}
