/*
 * Abstract data-binding base for the home item layout. It keeps no view fields, and its static
 * inflate and bind methods create or attach the concrete binding through ViewDataBinding, using
 * the default component and the item_home_item layout id.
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

public abstract class ItemHomeItemBinding extends ViewDataBinding {

    @NonNull
    public static ItemHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemHomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemHomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemHomeItemBinding bind(@NonNull View view) {
        // Used for a view that is already inflated, and the cast assumes that view came from
        // item_home_item.
        return (ItemHomeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_item);
    }

    public ItemHomeItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);

    }


}
