/*
 * Checks that a popup layout holds a top row and three wheel views and wraps its root
 * LinearLayout. inflate defers to bind, which looks up the four children in a fixed order and
 * throws for the first one that is absent. None of the children is kept, so the binding exposes
 * only the root.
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

public final class CommonPopupCityPickerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public CommonPopupCityPickerBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonPopupCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonPopupCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens afterwards
        // through addView, so bind still receives the inflated root.
        View root = inflater.inflate(2131558512, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonPopupCityPickerBinding bind(@NonNull View rootView) {
        // when a required child is missing, id holds its resource id
        int id;
        // id is set before each lookup, so after a break it names the first missing child. For
        // example, with the top row present but the city wheel missing, the second lookup breaks,
        // the message names that second id, and the later wheels are not searched.
        missingId: {
            id = 2131362052;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131362787;
            WheelView wheelViewCity = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewCity == null) {
                break missingId;
            }

            id = 2131362788;
            WheelView wheelViewProvince = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewProvince == null) {
                break missingId;
            }

            id = 2131362789;
            WheelView wheelViewTown = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewTown == null) {
                break missingId;
            }

            // The root is cast only after all four children were found, so a root of another type
            // fails with ClassCastException only in that case.
            return new CommonPopupCityPickerBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
