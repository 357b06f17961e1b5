/*
 * Declares the binding type for the item_group_manager layout and exposes one view, groupView,
 * fixed at construction. Both inflate overloads and bind use the default binding component and
 * cast the result to this type. The constructor registers 0 observed fields, so the base class
 * watches nothing.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemGroupManagerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View groupView;
    public ItemGroupManagerBinding(Object _bindingComponent, View _root,
        View groupView
        ) {
        // 0 observed local fields. groupView is stored after the base constructor returns.
        super(_bindingComponent, _root, 0
        );
        this.groupView = groupView;
    }

    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return (ItemGroupManagerBinding) inflateInternal(inflater, com.oblato.R.layout.item_group_manager, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only sized by it.
        return (ItemGroupManagerBinding) inflateInternal(inflater, com.oblato.R.layout.item_group_manager, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupManagerBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists, which must come from item_group_manager.
        return (ItemGroupManagerBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_group_manager);
    }
}
