/*
 * View binding for a popup rooted in a FrameLayout that must contain six ImageViews and a
 * ViewPager2. The inflate overloads funnel into bind, which looks up each child by id and stops at
 * the first one missing, reporting its resource name. Otherwise it wraps the root, the only view
 * the binding keeps.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class DialogImageViewPagerPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogImageViewPagerPopupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewPagerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewPagerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(2131558554, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewPagerPopupBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // The labeled block has a single exit for errors: each failed lookup breaks to the shared path
    // with id still holding the id being checked. For example, if the first four ImageViews exist
    // but the fifth does not, the exception names that fifth id.
    missingId: {
      id = 2131362409;
      ImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = 2131362410;
      ImageView btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = 2131362411;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = 2131362416;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = 2131362418;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131362419;
      ImageView ivLongPressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLongPressDelete == null) {
        break missingId;
      }

      id = 2131363361;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a FrameLayout fails this
      // cast.
      return new DialogImageViewPagerPopupBinding((FrameLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
