// Stand-in for an R8 lambda class (obfuscated name kept): makes the default refresh header, a spinner.
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class c_2 implements DefaultRefreshHeaderCreator {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }

    @Override
    public View createRefreshHeader(Context context, SmartRefreshLayout layout) {
        return new ProgressBar(context);
    }
}
