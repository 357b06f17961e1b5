/*
 * Holds the root LinearLayout and two TextViews of the double-button layout, plus the static ways
 * to obtain a binding for it. Both inflate overloads and bind pass the same layout id and the
 * default component to ViewDataBinding, which builds the concrete subclass and returns it cast to
 * this type.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomDoubleButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView btnComplete;

    @NonNull
    public final TextView btnProjectDrawer;

    @NonNull
    public static BottomDoubleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (BottomDoubleButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558492, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDoubleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (BottomDoubleButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558492, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This constructor takes the root and the views first and the binding component last, the
     * reverse of the other bindings here. The 0 passed up means no observable local fields are
     * tracked.
     */
    public BottomDoubleButtonLayoutBinding(View _root, LinearLayout rootLayout, TextView btnComplete, TextView btnProjectDrawer, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.btnComplete = btnComplete;
        this.btnProjectDrawer = btnProjectDrawer;
    }

    public static BottomDoubleButtonLayoutBinding bind(@NonNull View view) {
        return (BottomDoubleButtonLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558492);
    }
}
