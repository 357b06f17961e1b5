/*
 * Declares the binding type for the privacy policy share dialog layout. It offers two inflate
 * overloads that build that layout, with or without a parent, and a bind method for an existing
 * view tree. All three go through the default binding component and cast the result to this type.
 * The class holds no view fields, so callers get only the root from it.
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

public abstract class DialogUserPrivacyPolicyShareBinding extends ViewDataBinding {
    public DialogUserPrivacyPolicyShareBinding(Object _bindingComponent, View _root) {
        // Zero locally observed fields are declared, so nothing here triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static DialogUserPrivacyPolicyShareBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogUserPrivacyPolicyShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_privacy_policy_share, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserPrivacyPolicyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogUserPrivacyPolicyShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_privacy_policy_share, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUserPrivacyPolicyShareBinding bind(@NonNull View view) {
        // The layout id lets the library confirm that the view belongs to this layout before it
        // builds the binding.
        return (DialogUserPrivacyPolicyShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_privacy_policy_share);
    }
}
