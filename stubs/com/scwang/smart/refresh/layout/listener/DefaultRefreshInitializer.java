// Stand-in for SmartRefreshLayout's DefaultRefreshInitializer (io.github.scwang90:refresh-layout-kernel).
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface DefaultRefreshInitializer {
    void initialize(Context context, SmartRefreshLayout layout);
}
