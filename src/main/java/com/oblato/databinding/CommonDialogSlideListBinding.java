/*
 * Checks that a layout holds its wheel view and wraps the root LinearLayout. Both inflate
 * overloads end in bind, which looks up the one required child and throws if it is absent. The
 * wheel itself is not kept; only the root is.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

public final class CommonDialogSlideListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public CommonDialogSlideListBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonDialogSlideListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogSlideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than the parent, which is
        // what bind needs. A given parent still supplies layout params before the manual addView.
        View root = inflater.inflate(2131558511, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogSlideListBinding bind(@NonNull View rootView) {
        int id = 2131363402;
        WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
        if (wheelView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the wheel exists; a root of another type fails here with
        // ClassCastException.
        return new CommonDialogSlideListBinding((LinearLayout) rootView);
    }

}
