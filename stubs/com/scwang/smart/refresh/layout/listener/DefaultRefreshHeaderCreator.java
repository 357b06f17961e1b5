// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator (io.github.scwang90:refresh-layout-kernel): makes the
// view shown above the content while refreshing.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface DefaultRefreshHeaderCreator {
    View createRefreshHeader(Context context, SmartRefreshLayout layout);
}
