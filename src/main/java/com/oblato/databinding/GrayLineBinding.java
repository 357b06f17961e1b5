/*
 * Wraps a layout whose root view is itself the line, so rootView and lineView point at the same
 * View. Both inflate overloads inflate the layout resource without attaching it, add it to the
 * parent only when asked, and then go through bind, which builds the holder.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GrayLineBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View lineView;

    public GrayLineBinding(@NonNull View rootView, @NonNull View lineView) {
        this.rootView = rootView;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GrayLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrayLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attach false and adding the view by hand returns the layout root itself;
        // when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(2131558590, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrayLineBinding bind(@NonNull View rootView) {
        // The explicit check makes a null view fail here, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // the layout's root is the line itself
        return new GrayLineBinding(rootView, rootView);
    }
}
