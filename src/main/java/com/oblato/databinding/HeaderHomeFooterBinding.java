/*
 * Declares a binding that exposes one TextView, footerText, for a layout created through the two
 * inflate overloads or attached with bind. All three factories call ViewDataBinding with the
 * default binding component and the same layout resource id, and the constructor stores the view
 * with zero local fields.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderHomeFooterBinding extends ViewDataBinding {
    @NonNull
    public static HeaderHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent and without attaching it.
        return ViewDataBinding.<HeaderHomeFooterBinding>inflateInternal(inflater, 2131558601, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderHomeFooterBinding>inflateInternal(inflater, 2131558601, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final TextView footerText;

    public HeaderHomeFooterBinding(Object _bindingComponent, View _root, TextView footerText) {
        super(_bindingComponent, _root, 0);
        // HeaderHomeFooterBindingImpl supplies this view from its mapped slot 1.
        this.footerText = footerText;
    }

    public static HeaderHomeFooterBinding bind(@NonNull View view) {
        return ViewDataBinding.<HeaderHomeFooterBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131558601);
    }
}
