/*
 * Plain view binding for item_project_work. inflate builds the view tree without attaching it and
 * adds it to the parent when asked. bind checks that three required children exist before wrapping
 * the root. Only the root LinearLayout is kept; the child lookups serve as a presence check.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.R;

public final class ItemProjectWorkBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ItemProjectWorkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_project_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectWorkBinding bind(@NonNull View rootView) {
        // Checks each required child in turn; the first missing id is reported below.
        int id;
        // A successful walk returns inside the labeled block; any missing child breaks out with id
        // still holding that child's id.
        missingId: {
            id = R.id.et_project_name;
            EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
            if (etProjectName == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_project_name_hint;
            TextView tvProjectNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectNameHint == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type raises
            // ClassCastException.
            return new ItemProjectWorkBinding((LinearLayout) rootView);
        }
        // Example: if iv_close is absent, id equals R.id.iv_close, and the message ends with its
        // full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
