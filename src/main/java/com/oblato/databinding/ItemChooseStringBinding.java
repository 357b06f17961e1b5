/*
 * Declares the binding type for the item_choose_string layout. It holds no view fields and
 * reserves no observed local fields. Its static bind and inflate methods call ViewDataBinding with
 * the default DataBindingComponent and cast the result to this type.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseStringBinding extends ViewDataBinding {


    /**
     * Zero local field slots are reserved, and only the root view is kept.
     */
    public ItemChooseStringBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }


    public static ItemChooseStringBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated item_choose_string view.
        return (ItemChooseStringBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_choose_string);
    }


    @androidx.annotation.NonNull
    public static ItemChooseStringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return (ItemChooseStringBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_choose_string, null, false, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemChooseStringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, and the root joins it only when attachToParent is
        // true.
        return (ItemChooseStringBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_choose_string, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
