/*
 * Abstract data-binding base for the home card layout, exposing its LinearLayout root as
 * rootLayout. The static inflate and bind methods go through ViewDataBinding with the default
 * binding component and the item_home_card layout id. The concrete subclass supplies the root view
 * through the constructor.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ItemHomeCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form creates a detached view, with no parent and no attach.
        return (ItemHomeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemHomeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemHomeCardBinding bind(@NonNull View view) {
        return (ItemHomeCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_card);
    }

    public ItemHomeCardBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        // The trailing 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;

    }


}
