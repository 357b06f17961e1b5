/*
 * Exposes the two TextViews of the long-short double-button layout and the static ways to get a
 * binding for it. inflate and bind hand the same layout id and the default component to
 * ViewDataBinding, which creates the concrete subclass. The constructor only stores the two views
 * it is given.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomDoubleLongShortButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public static BottomDoubleLongShortButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (BottomDoubleLongShortButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558493, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDoubleLongShortButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (BottomDoubleLongShortButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558493, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final TextView tvAddImg;

    @NonNull
    public final TextView btnHandle;

    /**
     * Unlike the double-button binding, this one keeps no field for the root layout. The 0 passed
     * up means no observable local fields are tracked.
     */
    public BottomDoubleLongShortButtonLayoutBinding(Object _bindingComponent, View _root, TextView _tvAddImg, TextView _btnHandle) {
        super(_bindingComponent, _root, 0);
        this.tvAddImg = _tvAddImg;
        this.btnHandle = _btnHandle;
    }

    public static BottomDoubleLongShortButtonLayoutBinding bind(@NonNull View view) {
        return (BottomDoubleLongShortButtonLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, 2131558493);
    }
}
