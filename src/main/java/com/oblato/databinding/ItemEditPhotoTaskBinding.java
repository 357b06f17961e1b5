/*
 * Typed factory for the item_edit_photo_task layout: inflate creates the views and bind attaches
 * to existing ones, both by handing the layout id and the default binding component to
 * ViewDataBinding.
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

public abstract class ItemEditPhotoTaskBinding extends ViewDataBinding {
    public ItemEditPhotoTaskBinding(Object _bindingComponent, View _root) {
        // The 0 declares that this binding observes no local fields.
        super(_bindingComponent, _root, 0);

    }


    @NonNull
    public static ItemEditPhotoTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from the layout are not resolved
        // against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo_task, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditPhotoTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo_task, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemEditPhotoTaskBinding bind(@NonNull View view) {
        return bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_edit_photo_task);
    }
}
