package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class FragmentOtherBinding extends ViewDataBinding {
    @NonNull
    public final BottomDoubleShortLongButtonLayoutBinding bottomButtonBinding;
    @NonNull
    public final BaseUploadPicLayoutBinding firstUploadPicBinding;
    @NonNull
    public final BaseUploadPicLayoutBinding secondUploadPicBinding;
    @NonNull
    public final BaseUploadPicLayoutBinding thirdUploadPicBinding;
    public FragmentOtherBinding(Object _bindingComponent, View _root
        ,BottomDoubleShortLongButtonLayoutBinding bottomButtonBinding, BaseUploadPicLayoutBinding firstUploadPicBinding
        , BaseUploadPicLayoutBinding secondUploadPicBinding, BaseUploadPicLayoutBinding thirdUploadPicBinding
    ) {
        super(_bindingComponent, _root, 4);
        this.bottomButtonBinding = bottomButtonBinding;
        this.firstUploadPicBinding = firstUploadPicBinding;
        this.secondUploadPicBinding = secondUploadPicBinding;
        this.thirdUploadPicBinding = thirdUploadPicBinding;
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtherBinding bind(@NonNull View view) {
        return (FragmentOtherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_other);
    }
}
