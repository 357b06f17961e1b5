/*
 * Declares the binding type for the date attendance fragment. The layout holds two included
 * layouts, a header and a list, and their bindings are exposed as fields. The inflate overloads
 * and bind build or wrap the view tree through the default binding component. The subclass watches
 * the two included bindings as local fields 0 and 1.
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

public abstract class FragmentDateAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final HeaderDateAttendanceBinding header;
    @NonNull
    public final LayoutBaseListBinding listLayout;
    public FragmentDateAttendanceBinding(Object _bindingComponent, View _root
        ,HeaderDateAttendanceBinding header, LayoutBaseListBinding listLayout
    ) {
        // Two locally observed fields, one slot for each included binding below.
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.listLayout = listLayout;
    }

    @NonNull
    public static FragmentDateAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentDateAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_attendance, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDateAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentDateAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_attendance, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDateAttendanceBinding bind(@NonNull View view) {
        return (FragmentDateAttendanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_date_attendance);
    }
}
