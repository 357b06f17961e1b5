/*
 * Declares the binding type for a fragment layout that holds four included layout bindings and
 * four direct views. The included bindings are a bottom button bar and three picture-upload
 * sections of one shared type. The direct views are a bank card image and three WithBaseItemView
 * views. The inflate overloads and bind build or wrap the view tree through the default binding
 * component and cast the result to this type.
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

public abstract class FragmentOtherBinding extends ViewDataBinding {
    @NonNull
    public final BottomDoubleShortLongButtonLayoutBinding layoutBottom;
    /**
     * The three upload-picture fields share one binding type and differ only in which included
     * layout instance they hold.
     */
    @NonNull
    public final BaseUploadPicLayoutBinding layoutNoCrime;
    @NonNull
    public final BaseUploadPicLayoutBinding layoutHealthy;
    @NonNull
    public final BaseUploadPicLayoutBinding layoutAvatar;
    @NonNull
    public final android.widget.ImageView ivBankCard;
    /**
     * The three item fields are views of the app's own WithBaseItemView class, held directly, not
     * through an include.
     */
    @NonNull
    public final com.oblato.app.weight.WithBaseItemView itemBank;
    @NonNull
    public final com.oblato.app.weight.WithBaseItemView inputBankNo;
    @NonNull
    public final com.oblato.app.weight.WithBaseItemView inputBankName;
    public FragmentOtherBinding(Object _bindingComponent, View _root
        ,BottomDoubleShortLongButtonLayoutBinding layoutBottom, BaseUploadPicLayoutBinding layoutNoCrime
        , BaseUploadPicLayoutBinding layoutHealthy, BaseUploadPicLayoutBinding layoutAvatar
        , android.widget.ImageView ivBankCard, com.oblato.app.weight.WithBaseItemView itemBank
        , com.oblato.app.weight.WithBaseItemView inputBankNo, com.oblato.app.weight.WithBaseItemView inputBankName
    ) {
        // Four is passed as the count of locally observed fields, matching the four included
        // bindings held below.
        super(_bindingComponent, _root, 4);
        this.layoutBottom = layoutBottom;
        this.layoutNoCrime = layoutNoCrime;
        this.layoutHealthy = layoutHealthy;
        this.layoutAvatar = layoutAvatar;
        this.ivBankCard = ivBankCard;
        this.itemBank = itemBank;
        this.inputBankNo = inputBankNo;
        this.inputBankName = inputBankName;
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent during inflation.
        return (FragmentOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtherBinding bind(@NonNull View view) {
        return (FragmentOtherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_other);
    }
}
