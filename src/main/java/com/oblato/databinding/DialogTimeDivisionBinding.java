/*
 * Declares the binding type for the time division dialog layout and offers three ways to get one.
 * The two inflate overloads build the view tree from that layout, with or without a parent, and
 * bind wraps a view tree that already exists. Each path uses the default binding component and
 * casts the result to this type.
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

public abstract class DialogTimeDivisionBinding extends ViewDataBinding {
    public DialogTimeDivisionBinding(Object _bindingComponent, View _root) {
        // Zero is the count of locally observed fields, so nothing in this binding is watched for
        // changes.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static DialogTimeDivisionBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogTimeDivisionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_division, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTimeDivisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogTimeDivisionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_division, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTimeDivisionBinding bind(@NonNull View view) {
        // The layout id is passed so the library can check that the view really came from this
        // layout before binding it.
        return (DialogTimeDivisionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_time_division);
    }
}
