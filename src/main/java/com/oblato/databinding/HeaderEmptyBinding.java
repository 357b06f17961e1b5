/*
 * Declares a binding for a layout that exposes no view fields. Its inflate and bind factories all
 * use the default binding component and the same layout resource id, and the constructor only
 * forwards the root with zero local fields.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderEmptyBinding extends ViewDataBinding {
    @NonNull
    public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout with no parent and does not attach it.
        return ViewDataBinding.<HeaderEmptyBinding>inflateInternal(inflater, 2131558599, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderEmptyBinding>inflateInternal(inflater, 2131558599, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HeaderEmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static HeaderEmptyBinding bind(@NonNull View view) {
        // Returns the binding for a root that was already inflated from this layout.
        return ViewDataBinding.<HeaderEmptyBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131558599);
    }
}
