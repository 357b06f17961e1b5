/*
 * Plain view binding for the empty view layout, built without data binding. inflate builds the
 * layout and hands the root to bind. bind checks that three required children exist and then wraps
 * the root FrameLayout. Only the root is stored, so the child lookups serve as a presence check
 * and nothing else.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.R;

public final class EmptyViewBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    public EmptyViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the view gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, so the parent only supplies layout parameters,
        // and the view is added by hand in the next step when asked.
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the block with id still holding the missing view's id, so
        // the message below names the first child that was not found.
        missingId: {
            id = 2131362178;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so a root of any other view type fails here with a
            // ClassCastException.
            FrameLayout layout = (FrameLayout) rootView;

            id = 2131362423;
            ImageView ivBaseEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseEmpty == null) {
                break missingId;
            }

            id = 2131363161;
            TextView tvBaseEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseEmptyTitle == null) {
                break missingId;
            }

            return new EmptyViewBinding(layout);
        }
        // getResourceName turns the numeric id into the resource's full name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
