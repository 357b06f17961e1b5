/*
 * Declares a binding whose one field, searchBar, is itself a BaseSearchBinding for a nested
 * layout. The inflate overloads and bind go through ViewDataBinding with the default component and
 * one layout resource id. The constructor reserves one local field slot, where HeaderEmptyBinding
 * and the other header bindings pass 0.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDrawerBinding extends ViewDataBinding {
    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HomeDrawerBinding>inflateInternal(inflater, 2131558603, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HomeDrawerBinding>inflateInternal(inflater, 2131558603, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final BaseSearchBinding searchBar;

    public HomeDrawerBinding(Object _bindingComponent, View _root, BaseSearchBinding searchBar) {
        // The 1 is the local field count handed to ViewDataBinding, so this binding has room for
        // one observed field.
        super(_bindingComponent, _root, 1);
        this.searchBar = searchBar;
    }

    public static HomeDrawerBinding bind(@NonNull View view) {
        // Binds a root that was already inflated from this layout.
        return ViewDataBinding.<HomeDrawerBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131558603);
    }
}
