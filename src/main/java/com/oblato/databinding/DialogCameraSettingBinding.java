/*
 * View binding for the dialog_camera_setting layout. inflate builds the view tree, and bind checks
 * that five TextView children exist before wrapping the root LinearLayout. Only the root is kept;
 * the child lookups serve to fail early with the id of the missing view.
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

import com.oblato.R;

public final class DialogCameraSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCameraSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the parent supplies layout params but nothing is
    // attached yet; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_camera_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing child while id still holds that child's id;
    // because the checks run in the order shown, only the first missing view is reported.
    missingId: {
      id = 2131362393;
      TextView tvCameraSettingHorizontalVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSettingHorizontalVertical == null) {
        break missingId;
      }

      id = 2131362394;
      TextView tvCameraSettingPhotoModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSettingPhotoModel == null) {
        break missingId;
      }

      id = 2131362395;
      TextView tvCameraSettingTimeWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSettingTimeWatermark == null) {
        break missingId;
      }

      id = 2131362396;
      TextView tvCameraSettingTimingContinuousShot = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSettingTimingContinuousShot == null) {
        break missingId;
      }

      id = 2131363151;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast assumes the top view of the
      // layout is a LinearLayout.
      return new DialogCameraSettingBinding((LinearLayout) rootView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
