/*
 * View binding for a list footer whose whole layout is a single TextView, so the root is the only
 * view and bind just checks and casts it. Both inflate overloads build the view, add it to parent
 * when asked, and wrap it through bind.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblato.R;

public final class LayoutListFooterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutListFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, and any other view type fails here with a
    // ClassCastException. There are no child views to verify.
    TextView view = (TextView) rootView;

    return new LayoutListFooterBinding(view);
  }
}
