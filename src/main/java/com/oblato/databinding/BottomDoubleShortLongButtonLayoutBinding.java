/*
 * Exposes the first and second TextViews of the short-long double-button layout and the static
 * ways to get a binding for it. Each inflate overload and bind passes this layout's id and the
 * default component to ViewDataBinding, which creates the concrete subclass. The constructor
 * stores the two views unchanged, and the 0 passed up means no observable local fields.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomDoubleShortLongButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * Inflating with no parent gives the root no layout params from a container; the
     * three-argument form with a parent supplies them.
     */
    @NonNull
    public static BottomDoubleShortLongButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (BottomDoubleShortLongButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558494, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDoubleShortLongButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (BottomDoubleShortLongButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558494, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public BottomDoubleShortLongButtonLayoutBinding(Object _bindingComponent, View _root
            , TextView firstTextView
            , TextView secondTextView
    ) {
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static BottomDoubleShortLongButtonLayoutBinding bind(@NonNull View view) {
        return (BottomDoubleShortLongButtonLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, 2131558494);
    }
}
