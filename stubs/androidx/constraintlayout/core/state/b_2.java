// Stand-in for an R8-merged lambda class (the app's shrunk build; obfuscated name kept): the app's default set-up of
// each SmartRefreshLayout (its body is not in the tree, so the layout keeps its own defaults), and the click callbacks
// of the labels the login screen adds to the one-tap authorisation page, which the OneLogin stand-in does not show.
package androidx.constraintlayout.core.state;

import android.content.Context;

import com.geetest.onelogin.listener.CustomInterface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

public final class b_2 implements DefaultRefreshInitializer, CustomInterface {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public void initialize(Context context, SmartRefreshLayout layout) {
    }

    @Override
    public void onClick(Context context) {
    }
}
