/*
 * Static entry point for the item_edit_photo_task_title layout: every factory forwards that layout
 * id with the default binding component to ViewDataBinding, which yields the concrete binding; the
 * class itself holds no views.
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

public abstract class ItemEditPhotoTaskTitleBinding extends ViewDataBinding {
    public ItemEditPhotoTaskTitleBinding(Object _bindingComponent, View _root) {
        // 0 is the count of observable local fields, none here.
        super(_bindingComponent, _root, 0);

    }


    @NonNull
    public static ItemEditPhotoTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo_task_title, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditPhotoTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the root is added to the given parent during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo_task_title, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemEditPhotoTaskTitleBinding bind(@NonNull View view) {
        return bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_edit_photo_task_title);
    }
}
