package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDateAttendanceBinding extends ViewDataBinding {
    @NonNull
    public static HeaderDateAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HeaderDateAttendanceBinding>inflateInternal(inflater, 2131558598, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderDateAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderDateAttendanceBinding>inflateInternal(inflater, 2131558598, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HeaderDateAttendanceBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static HeaderDateAttendanceBinding bind(@NonNull View view) {
        return ViewDataBinding.<HeaderDateAttendanceBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131558598);
    }
}
