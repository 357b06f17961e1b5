/*
 * Abstract binding for the item_base_bottom_string layout with no view fields; its static
 * factories go through the default component to inflate the layout or wrap an existing view from
 * it.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBottomStringBinding extends ViewDataBinding {

    public ItemBaseBottomStringBinding(Object _bindingComponent, View _root) {
        // The trailing 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
    }
    @NonNull
    public static ItemBaseBottomStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemBaseBottomStringBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_base_bottom_string, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseBottomStringBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return (ItemBaseBottomStringBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_base_bottom_string, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBaseBottomStringBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return (ItemBaseBottomStringBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_base_bottom_string);
    }

}
