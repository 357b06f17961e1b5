/*
 * Abstract binding for the item_base_string_tag_center layout, exposing one TextView as the text
 * field; the static factories create it through the default component, either inflating the layout
 * or wrapping a view already inflated from it.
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

public abstract class ItemBaseStringTagCenterBinding extends ViewDataBinding {

    public ItemBaseStringTagCenterBinding(Object _bindingComponent, View _root , TextView text) {
        // The trailing 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        // Set once from the view the subclass maps, which is the layout's root.
        this.text = text;
    }
    @NonNull
    public static ItemBaseStringTagCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemBaseStringTagCenterBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_base_string_tag_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseStringTagCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return (ItemBaseStringTagCenterBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_base_string_tag_center, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBaseStringTagCenterBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return (ItemBaseStringTagCenterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_base_string_tag_center);
    }
    @NonNull
    public final TextView text;

}
