/*
 * LoadSir page state whose view is inflated from R.layout.layout_error; reload handling stays at
 * LoadSir's default.
 */
package com.oblato.app.weight.loadCallBack;

import com.oblato.R;
import com.kingja.loadsir.callback.Callback;

public final class ErrorCallback extends Callback {
    @Override
    public final int onCreateView() {
        return R.layout.layout_error;
    }
}
