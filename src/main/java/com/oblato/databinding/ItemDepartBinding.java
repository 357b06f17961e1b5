/*
 * Declares the binding type for the item_depart layout. Both inflate overloads and bind use the
 * default binding component and cast the result to this type. The constructor registers 0 observed
 * fields, so there is nothing for the base class to watch.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDepartBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public static ItemDepartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return (ItemDepartBinding) inflateInternal(inflater, com.oblato.R.layout.item_depart, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDepartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only sized by it.
        return (ItemDepartBinding) inflateInternal(inflater, com.oblato.R.layout.item_depart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDepartBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists, which must come from item_depart.
        return (ItemDepartBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_depart);
    }
    public ItemDepartBinding(Object _bindingComponent, View _root
        ) {
        // 0 observed local fields.
        super(_bindingComponent, _root, 0
        );
    }

}
