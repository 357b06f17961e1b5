/*
 * Binds a template list item, a LinearLayout root holding an icon and a name label, to typed
 * fields. inflate builds the view tree and hands the root to bind, which resolves both children by
 * id. Either child missing stops binding with a NullPointerException naming its resource, so
 * callers never receive a binding with a null field.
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

public final class ItemApproveTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView templateIcon;

  @NonNull
  public final TextView templateName;

  public ItemApproveTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIcon, @NonNull TextView templateName) {
    this.rootView = rootView;
    this.templateIcon = templateIcon;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added to the parent only when attachToParent is
    // true, and in that case the parent must not be null.
    View root = inflater.inflate(com.oblato.R.layout.item_approve_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveTemplateBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order icon, then name, and the first one to fail decides which id the
    // error names.
    missingId: {
      id = 2131362502;
      ImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      id = 2131363359;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other class fails here with
      // a ClassCastException.
      return new ItemApproveTemplateBinding((LinearLayout) rootView, templateIcon, templateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
