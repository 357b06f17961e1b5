/*
 * Wraps a layout rooted in a LinearLayout using plain view binding. inflate builds the view tree
 * and hands it to bind, and bind checks that two required children exist before wrapping the root.
 * Only the root is kept as a field. The lookups make a layout without those children fail at once,
 * with a NullPointerException naming the first missing ID.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.app.weight.CustomTabBar;

public final class ActivityFddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFddBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFddBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attaching off and adds the view by hand below. A true attachToParent with
        // a null parent therefore fails at addView.
        View root = inflater.inflate(2131558461, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFddBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the first missing
        // view. For example, the tab bar's ID is reported even when the web view is missing too.
        missingId: {
            id = 2131363015;
            CustomTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = 2131363371;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when both children were found. rootView must be a LinearLayout, or the
            // cast throws.
            return new ActivityFddBinding((LinearLayout) rootView);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
