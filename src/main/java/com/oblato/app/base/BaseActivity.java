/*
 * Base for data-binding activities that use the shared title-bar layout. getTitleBarView inflates
 * the layout and keeps its CustomTabBar in toolbar. initStatusBar then gives white status and
 * navigation bars with dark icons, laid out against that toolbar, when the title bar is shown.
 */
package com.oblato.app.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblato.app.weight.CustomTabBar;
import com.oblato.R;

import me.hgj.mvvmhelper.base.BaseVBActivity;
import me.hgj.mvvmhelper.base.BaseViewModel;

import statusbar.SystemBarStyler;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseVBActivity<VM, DB> {

    public CustomTabBar toolbar;

    @Override
    public void initListener() {
    }

    /**
     * 初始化沉浸式
     */
    @Override
    public void initStatusBar() {
        // Uses toolbar as set by getTitleBarView; when the title bar is hidden, no bar styling is
        // applied at all.
        if (isTitleBarVisible()) {
            SystemBarStyler styler = SystemBarStyler.with(this);
            styler.statusBarColor(R.color.white);
            styler.navigationBarColor(R.color.white);
            styler.titleBar(toolbar);
            styler.statusBarDarkFont(true);
            styler.init();
        }
    }


    /**
     * 初始化根布局
     *
     * @return 根布局
     */
    @Override
    public final View getTitleBarView() {
        View view = LayoutInflater.from(this).inflate(2131558651, null);
        View titleBarView = view.findViewById(2131362100);
        // The cast assumes the view with this id is a CustomTabBar; the whole inflated layout, not
        // only the bar, is returned.
        toolbar = (CustomTabBar) titleBarView;
        return view;

    }
}
