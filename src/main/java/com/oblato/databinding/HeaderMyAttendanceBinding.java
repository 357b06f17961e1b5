package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderMyAttendanceBinding extends ViewDataBinding {
    @NonNull
    public static HeaderMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HeaderMyAttendanceBinding>inflateInternal(inflater, 2131558602, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderMyAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderMyAttendanceBinding>inflateInternal(inflater, 2131558602, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HeaderMyAttendanceBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static HeaderMyAttendanceBinding bind(@NonNull View view) {
        return ViewDataBinding.<HeaderMyAttendanceBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131558602);
    }
}
