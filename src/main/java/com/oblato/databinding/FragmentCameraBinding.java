/*
 * Declares the binding type for the camera fragment layout. It exposes that layout's FrameLayout
 * and offers two inflate overloads plus bind, all through the default binding component. The
 * subclass supplies the frame view from its mapped bindings.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    public FragmentCameraBinding(Object _bindingComponent, View _root
        ,FrameLayout frameLayout
    ) {
        // Zero locally observed fields are declared, so no data change triggers a rebind here.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCameraBinding bind(@NonNull View view) {
        return (FragmentCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_camera);
    }
}
