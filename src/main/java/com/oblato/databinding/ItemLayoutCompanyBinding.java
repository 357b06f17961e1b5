/*
 * Abstract data-binding base for the item_layout_company layout. It holds no view fields. inflate
 * and bind go through ViewDataBinding with the default binding component and cast the result, and
 * the concrete subclass maps the views.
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

public abstract class ItemLayoutCompanyBinding extends ViewDataBinding {

    @NonNull
    public static ItemLayoutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemLayoutCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_company, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, and either way the binding
        // is returned rather than the view.
        return (ItemLayoutCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_company, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemLayoutCompanyBinding bind(@NonNull View view) {
        return (ItemLayoutCompanyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_company);
    }

    public ItemLayoutCompanyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);

    }


}
