/*
 * Declares the binding type for the item_format layout. Both inflate overloads and bind use the
 * default binding component and cast the result to this type. The constructor registers 0 observed
 * fields and exposes no view fields.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemFormatBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public static ItemFormatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return (ItemFormatBinding) inflateInternal(inflater, com.oblato.R.layout.item_format, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only sized by it.
        return (ItemFormatBinding) inflateInternal(inflater, com.oblato.R.layout.item_format, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFormatBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists, which must come from item_format.
        return (ItemFormatBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_format);
    }
    public ItemFormatBinding(Object _bindingComponent, View _root
        ) {
        // 0 observed local fields.
        super(_bindingComponent, _root, 0
        );
    }

}
