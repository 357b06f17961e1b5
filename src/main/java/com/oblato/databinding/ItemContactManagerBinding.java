/*
 * Typed gateway to the item_contact_manager layout: both inflate overloads and bind pass that
 * layout id with the default binding component to ViewDataBinding, which creates or looks up the
 * concrete binding for the view.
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

public abstract class ItemContactManagerBinding extends ViewDataBinding {
    public ItemContactManagerBinding(Object _bindingComponent, View _root) {
        // No observable local fields are registered, hence the count 0.
        super(_bindingComponent, _root, 0);

    }


    @NonNull
    public static ItemContactManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_manager, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument form, the parent is passed through, so the inflated root gets
        // layout parameters from that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_manager, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemContactManagerBinding bind(@NonNull View view) {
        return bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contact_manager);
    }
}
