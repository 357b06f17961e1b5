/*
 * Binds one tab item, a LinearLayout root holding a label and an indicator view, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind resolves the label and then the
 * indicator by id and throws a NullPointerException naming whichever is missing. The finished
 * binding stores the references and keeps no other state.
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

public final class ItemCameraModeTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final View tabIndicator;

  public ItemCameraModeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabLabel,
      @NonNull View tabIndicator) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraModeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraModeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent by hand only on request, so attachToParent being
    // true requires a non-null parent.
    View root = inflater.inflate(com.oblato.R.layout.item_camera_mode_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraModeTabBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = 2131363407;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = 2131363503;
      // The indicator is typed as a plain View, so any widget class under this id is accepted.
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root class throws ClassCastException
      // here rather than the missing-view error.
      return new ItemCameraModeTabBinding((LinearLayout) rootView, tabLabel, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
