/*
 * Typed entry points for item_select_personnel. The two inflate overloads and bind route through
 * ViewDataBinding and DataBindingUtil with the default binding component. The layout id decides
 * which concrete binding is built.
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

public abstract class ItemSelectPersonnelBinding extends ViewDataBinding {

    public ItemSelectPersonnelBinding(Object _bindingComponent, View _root) {
        // The 0 means there are no local observable fields to track.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes no parent and false, so the view gets no parent layout
        // parameters and stays unattached.
        return ViewDataBinding.<ItemSelectPersonnelBinding>inflateInternal(inflater, R.layout.item_select_personnel, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return ViewDataBinding.<ItemSelectPersonnelBinding>inflateInternal(inflater, R.layout.item_select_personnel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectPersonnelBinding bind(@NonNull View view) {
        return (ItemSelectPersonnelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_personnel);
    }
}
