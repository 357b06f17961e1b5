/*
 * Abstract binding for the item_address_manager layout with no view fields; its three static
 * factories create it through the default binding component, either by inflating the layout or by
 * wrapping a view already inflated from it.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressManagerBinding extends ViewDataBinding {

    public ItemAddressManagerBinding(Object _bindingComponent, View _root) {
        // The trailing 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
    }
    @NonNull
    public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemAddressManagerBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_address_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return (ItemAddressManagerBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_address_manager, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressManagerBinding bind(@NonNull View view) {
        // Reuses an existing view instead of inflating a new one.
        return (ItemAddressManagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_address_manager);
    }

}
