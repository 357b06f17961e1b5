/*
 * Declares the binding type for the item_format_row layout and exposes two views, rootLayout and
 * avatarView. They are set once in the constructor from the slots the subclass passes in. Both
 * inflate overloads and bind use the default binding component, and 0 observed fields are
 * registered.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemFormatRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View avatarView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public ItemFormatRowBinding(Object _bindingComponent, View _root,
        android.widget.LinearLayout rootLayout, View avatarView
        ) {
        // 0 observed local fields. The two views are stored after the base constructor returns.
        super(_bindingComponent, _root, 0
        );
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemFormatRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return (ItemFormatRowBinding) inflateInternal(inflater, com.oblato.R.layout.item_format_row, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormatRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only sized by it.
        return (ItemFormatRowBinding) inflateInternal(inflater, com.oblato.R.layout.item_format_row, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFormatRowBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists, which must come from item_format_row.
        return (ItemFormatRowBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_format_row);
    }
}
