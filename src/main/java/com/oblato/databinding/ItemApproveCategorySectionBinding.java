/*
 * Binds a list item layout made of a LinearLayout root with a section container and a section
 * title. inflate builds the tree, attaching by hand only when asked, and then calls bind. bind
 * looks up both children by id and, if either is missing, throws a NullPointerException that names
 * it. The binding only holds the three references; getRoot returns the root passed to bind.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemApproveCategorySectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final TextView sectionTitle;

  public ItemApproveCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sectionContainer, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionContainer = sectionContainer;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request, so attachToParent being true
    // needs a non-null parent.
    View root = inflater.inflate(com.oblato.R.layout.item_approve_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveCategorySectionBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // A missing child breaks to the throw below, so a binding is returned only when both views are
    // found.
    missingId: {
      id = 2131362599;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = 2131363244;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws a ClassCastException
      // instead of the missing-view error.
      return new ItemApproveCategorySectionBinding((LinearLayout) rootView, sectionContainer,
          sectionTitle);
    }
    // Reports the id of the lookup that just failed, such as the title id when the container was
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
