/*
 * Abstract binding for the item_base_string_num_tag layout with no view fields; its static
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

public abstract class ItemBaseStringNumTagBinding extends ViewDataBinding {

    public ItemBaseStringNumTagBinding(Object _bindingComponent, View _root) {
        // The trailing 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
    }
    @NonNull
    public static ItemBaseStringNumTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemBaseStringNumTagBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_base_string_num_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseStringNumTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return (ItemBaseStringNumTagBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_base_string_num_tag, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBaseStringNumTagBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return (ItemBaseStringNumTagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_base_string_num_tag);
    }

}
