// Stand-in for an R8-merged lambda class (the app's shrunk build; obfuscated name kept): makes the default refresh
// header, a spinner; and the click callbacks of the labels the login screen adds to the one-tap authorisation page,
// which the OneLogin stand-in does not show, so a click does nothing.
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.geetest.onelogin.listener.CustomInterface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class c_2 implements DefaultRefreshHeaderCreator, CustomInterface {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }

    @Override
    public View createRefreshHeader(Context context, SmartRefreshLayout layout) {
        return new ProgressBar(context);
    }

    @Override
    public void onClick(Context context) {
    }
}
