/*
 * Entry point for the item_classes_dialog layout: each static factory passes that layout and the
 * default binding component to ViewDataBinding, which returns the concrete subclass, and the class
 * keeps no view fields of its own.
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

public abstract class ItemClassesDialogBinding extends ViewDataBinding {
    public ItemClassesDialogBinding(Object _bindingComponent, View _root) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);

    }


    @NonNull
    public static ItemClassesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_classes_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_classes_dialog, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemClassesDialogBinding bind(@NonNull View view) {
        return (ItemClassesDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_classes_dialog);
    }
}
