/*
 * Checks that a layout holds six required children and wraps its root LinearLayout together with
 * the highlight view. Both inflate overloads end in bind, which looks the children up one by one
 * and throws on the first one that is absent. Only the root and the highlight view end up as
 * fields; the other lookups serve just as checks.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltera.doraemonlibrary.R;

public final class CommonDialogCustomContentHighlightBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View highlightView;

    public CommonDialogCustomContentHighlightBinding(@NonNull LinearLayout rootLayout, @NonNull View highlightView) {
        this.rootLayout = rootLayout;
        this.highlightView = highlightView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonDialogCustomContentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogCustomContentHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root even when a parent is given,
        // so bind receives that root. The parent still supplies its layout params, and attaching
        // is then done by hand.
        View root = inflater.inflate(2131558509, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogCustomContentHighlightBinding bind(@NonNull View rootView) {
        // when a required child is missing, id holds its resource id
        int id;
        // Each step sets id before its lookup, so a break out of this block leaves id naming the
        // first missing child. For example, if the cancel text is absent, the highlight and
        // top-image lookups pass, id holds the third id, and the message names that resource.
        missingId: {
            id = 2131362134;
            View highlightView = ViewBindings.findChildViewById(rootView, id);
            if (highlightView == null) {
                break missingId;
            }

            id = 2131362428;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a LinearLayout fails with
            // ClassCastException only after the first two children were found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = 2131363111;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = 2131363127;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = 2131363128;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CommonDialogCustomContentHighlightBinding(rootLayout, highlightView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
