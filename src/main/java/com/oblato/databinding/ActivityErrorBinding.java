/*
 * Declares the typed handle for an error layout, and its one exposed view is the errorText
 * TextView. Its inflate and bind entry points pass the same layout resource and the default
 * binding component to ViewDataBinding, and a concrete subclass performs the lookup.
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

public abstract class ActivityErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorText;

    public ActivityErrorBinding(Object _bindingComponent, View _root, TextView errorText) {
        // The 0 means the binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.errorText = errorText;
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, 2131558459, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, 2131558459, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityErrorBinding bind(@NonNull View view) {
        // Relies on the view having been inflated from this same layout ID, and the result is cast
        // to this type.
        return (ActivityErrorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558459);
    }
}
