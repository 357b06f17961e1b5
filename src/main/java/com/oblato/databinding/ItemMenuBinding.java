/*
 * Abstract data-binding base for a menu item layout that keeps its image, text and divider views
 * as public fields. The static methods inflate or bind through ViewDataBinding with the default
 * component and the item_menu layout id. The concrete subclass passes the three views to the
 * constructor.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ItemMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemMenuBinding bind(@NonNull View view) {
        return (ItemMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu);
    }

    public ItemMenuBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textView, View divider) {
        // The fields are assigned after super, from views the subclass has already taken out of
        // its bindings array, and 0 means no observable fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.divider = divider;

    }


}
