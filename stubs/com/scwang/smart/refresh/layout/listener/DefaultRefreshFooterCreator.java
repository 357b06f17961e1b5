// Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (io.github.scwang90:refresh-layout-kernel): makes the
// view shown below the content while loading more.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, SmartRefreshLayout layout);
}
