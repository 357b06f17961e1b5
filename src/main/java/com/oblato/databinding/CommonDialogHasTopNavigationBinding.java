/*
 * Exposes the root LinearLayout of a layout with a top navigation row, plus the static ways to
 * obtain its binding. The inflate overloads and bind pass this layout's id and the default
 * component to ViewDataBinding, which builds the concrete subclass. The constructor just stores
 * the root it is given.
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

public abstract class CommonDialogHasTopNavigationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public static CommonDialogHasTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return (CommonDialogHasTopNavigationBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonDialogHasTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (CommonDialogHasTopNavigationBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public CommonDialogHasTopNavigationBinding(Object _bindingComponent, View _root
            , LinearLayout rootLayout
    ) {
        // The 0 means this binding registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static CommonDialogHasTopNavigationBinding bind(@NonNull View view) {
        return (CommonDialogHasTopNavigationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558510);
    }
}
