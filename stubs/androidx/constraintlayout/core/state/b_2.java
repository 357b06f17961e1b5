// Stand-in for an R8 lambda class (obfuscated name kept): the app's default set-up of each SmartRefreshLayout;
// the lambda's body is not in the tree, so the layout keeps its own defaults.
package androidx.constraintlayout.core.state;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

public final class b_2 implements DefaultRefreshInitializer {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public void initialize(Context context, SmartRefreshLayout layout) {
    }
}
