/*
 * Typed entry points for the item_permission layout. Both inflate overloads and bind pass the
 * layout id and the default binding component to the shared ViewDataBinding helpers. Those helpers
 * build the concrete binding, which is returned under this abstract type.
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

public abstract class ItemPermissionBinding extends ViewDataBinding {

    public ItemPermissionBinding(Object _bindingComponent, View _root) {
        // The trailing 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemPermissionBinding>inflateInternal(inflater, R.layout.item_permission, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return ViewDataBinding.<ItemPermissionBinding>inflateInternal(inflater, R.layout.item_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPermissionBinding bind(@NonNull View view) {
        // The layout id decides which binding class is created for the view, and that is what
        // makes the cast to this type hold.
        return (ItemPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_permission);
    }
}
