/*
 * View binding for a layout made of one FrameLayout with no required children, so bind only
 * null-checks and casts the root. Both inflate overloads lead into bind after attaching the view
 * to parent when asked.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblato.R;

public final class OneloginSwitchModeViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public OneloginSwitchModeViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneloginSwitchModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneloginSwitchModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onelogin_switch_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneloginSwitchModeViewBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException labelled rootView for null input. A root
    // that is not a FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OneloginSwitchModeViewBinding((FrameLayout) rootView);
  }
}
