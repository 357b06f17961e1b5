/*
 * Typed entry points for the item_project layout. Each factory hands the layout id and the default
 * binding component to the ViewDataBinding helpers and returns the result as this abstract type.
 * The layout id decides which concrete subclass is built.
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

public abstract class ItemProjectBinding extends ViewDataBinding {

    public ItemProjectBinding(Object _bindingComponent, View _root) {
        // Zero local observable fields, so the base class sets up no field listeners.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectBinding bind(@NonNull View view) {
        return (ItemProjectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_project);
    }
}
