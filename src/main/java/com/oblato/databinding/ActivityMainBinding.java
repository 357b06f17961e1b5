/*
 * Declares the typed handle for a layout that holds a bottom bar and a ViewPager2. It exposes both
 * views as fields and offers inflate and bind entry points that go through ViewDataBinding with
 * one layout resource and the default component. A concrete subclass fills the fields.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chaychan.library.BottomBarLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomBarLayout bottomBar;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root, BottomBarLayout bottomBar,
            ViewPager2 viewPager) {
        // The 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded, so when it is true the root joins the given parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, 2131558466, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the result.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, 2131558466, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Expects a view from this same layout ID, and the result is cast to this type.
        return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558466);
    }
}
