// Stand-in for LoadSir's Callback (com.kingja.loadsir:loadsir): one page state, a layout shown in place of the content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    protected abstract int onCreateView();

    // true when a tap on the state's view should not reload
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
