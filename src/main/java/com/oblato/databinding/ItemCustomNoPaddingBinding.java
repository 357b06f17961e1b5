/*
 * Static access point for the item_custom_no_padding layout: the inflate overloads and bind
 * forward the layout id and the default binding component to ViewDataBinding, which returns the
 * concrete binding, and instances hold no view references here.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ItemCustomNoPaddingBinding extends ViewDataBinding {
    public ItemCustomNoPaddingBinding(Object _bindingComponent, View _root) {
        // Zero observable local fields are declared to the base class.
        super(_bindingComponent, _root, 0);

    }


    @NonNull
    public static ItemCustomNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_no_padding, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_no_padding, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemCustomNoPaddingBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view of this layout instead of inflating a new
        // one.
        return bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_custom_no_padding);
    }
}
