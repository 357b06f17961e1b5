/*
 * Declares the typed handle for a second activity layout, exposing its single FrameLayout. The
 * inflate and bind entry points all route through ViewDataBinding with one fixed layout resource
 * and the default component, and a concrete subclass does the view mapping.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInsureCompanyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityInsureCompanyBinding(Object _bindingComponent, View _root,
            FrameLayout frameLayout) {
        // 0 observable local fields, so change tracking is never set up.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActivityInsureCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so a true value adds the root to the given parent.
        return ViewDataBinding.<ActivityInsureCompanyBinding>inflateInternal(inflater, 2131558463, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsureCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view without a parent. The caller attaches the returned root.
        return ViewDataBinding.<ActivityInsureCompanyBinding>inflateInternal(inflater, 2131558463, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsureCompanyBinding bind(@NonNull View view) {
        // Expects a view inflated from this same layout ID and casts the binding found for it.
        return (ActivityInsureCompanyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558463);
    }
}
