// Stand-in for the OneLogin SDK's background container (vendor AAR, not served): a FrameLayout emptied when the page closes.
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.FrameLayout;

public class GTContainerWithLifecycle extends FrameLayout {
    public GTContainerWithLifecycle(Context context) {
        super(context);
    }

    public void onDestroy() {
        removeAllViews();
    }
}
