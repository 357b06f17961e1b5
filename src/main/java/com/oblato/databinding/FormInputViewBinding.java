/*
 * Declares the binding type for the form input layout and exposes two of its views: the root
 * LinearLayout and a separator view. The two inflate overloads build the layout, and bind wraps an
 * existing tree. All three use the default binding component and cast the result. The subclass
 * supplies the views through this constructor from its mapped bindings array.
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

public abstract class FormInputViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View separatorView;
    public FormInputViewBinding(Object _bindingComponent, View _root
        ,LinearLayout containerLayout, View separatorView
    ) {
        // Zero locally observed fields, so these views change only through direct calls.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
    }

    @NonNull
    public static FormInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return (FormInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_input_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FormInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_input_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FormInputViewBinding bind(@NonNull View view) {
        return (FormInputViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form_input_view);
    }
}
