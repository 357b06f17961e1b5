/*
 * Binds the layout_asr_view layout, a FrameLayout root with an asr LinearLayout, an asr TextView,
 * a divider and a TextView named view2. inflate builds the tree and bind resolves the four
 * children in a fixed order. bind returns a holder with all of them or throws for the first one
 * missing.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.R;

public final class LayoutAsrViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout asrLayout;

  @NonNull
  public final TextView asrText;

  /**
   * Typed as plain View, so a view of any class with the divider_view id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView view2;

  public LayoutAsrViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout asrLayout,
      @NonNull TextView asrText, @NonNull View dividerView, @NonNull TextView view2) {
    this.rootView = rootView;
    this.asrLayout = asrLayout;
    this.asrText = asrText;
    this.dividerView = dividerView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAsrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflate, so the returned view is always the layout
    // root.
    View root = inflater.inflate(R.layout.layout_asr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsrViewBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one reports its resource name.
    int id;
    missingId: {
      id = R.id.asr_layout;
      LinearLayout asrLayout = ViewBindings.findChildViewById(rootView, id);
      if (asrLayout == null) {
        break missingId;
      }

      id = R.id.asr_text;
      TextView asrText = ViewBindings.findChildViewById(rootView, id);
      if (asrText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // No cast to a subclass happens for this view, so only a missing id can fail here.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutAsrViewBinding((FrameLayout) rootView, asrLayout, asrText, dividerView,
          view2);
    }
    // Resolves the failing id to its resource name, so the message names the view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
