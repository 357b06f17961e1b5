/*
 * Declares the binding type for the item_add_project_string_tag layout. It exposes only the root
 * and no other view fields. Its static bind and inflate methods call ViewDataBinding with the
 * default DataBindingComponent and cast the result to this type.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddProjectStringTagBinding extends ViewDataBinding {


    /**
     * Takes the root before the component, unlike the other bindings here, and swaps them back for
     * the superclass. Zero means no observed local fields.
     */
    public ItemAddProjectStringTagBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }


    public static ItemAddProjectStringTagBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that was already inflated from item_add_project_string_tag.
        return (ItemAddProjectStringTagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_add_project_string_tag);
    }


    @androidx.annotation.NonNull
    public static ItemAddProjectStringTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (ItemAddProjectStringTagBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_add_project_string_tag, null, false, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemAddProjectStringTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true.
        return (ItemAddProjectStringTagBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_add_project_string_tag, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
