/*
 * Declares the typed handle for one activity layout, which exposes a single FrameLayout. Its
 * inflate and bind entry points all go through ViewDataBinding with the same layout resource and
 * the default binding component. A concrete subclass supplies the actual view lookup.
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

public abstract class ActivityElePolicyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityElePolicyBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActivityElePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed straight through, so when it is true the inflated root is added
        // to the given parent.
        return ViewDataBinding.<ActivityElePolicyBinding>inflateInternal(inflater, 2131558458, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityElePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // must place the returned root itself.
        return ViewDataBinding.<ActivityElePolicyBinding>inflateInternal(inflater, 2131558458, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityElePolicyBinding bind(@NonNull View view) {
        // Uses the same layout ID as inflate, and the binding returned for the view is cast to
        // this type.
        return (ActivityElePolicyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558458);
    }
}
