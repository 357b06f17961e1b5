// Stand-in for an R8 lambda class (obfuscated name kept): makes the default load-more footer, a spinner.
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

public final class d_2 implements DefaultRefreshFooterCreator {
    public final int id;

    public d_2(int id) {
        this.id = id;
    }

    @Override
    public View createRefreshFooter(Context context, SmartRefreshLayout layout) {
        return new ProgressBar(context);
    }
}
