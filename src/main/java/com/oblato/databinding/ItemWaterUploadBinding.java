/*
 * View binding for item_water_upload. inflate creates the layout and hands its root to bind, which
 * looks up eight child views by id and returns a binding whose final fields point at them. The
 * lookup stops at the first id it cannot find and throws NullPointerException naming that id's
 * resource, so a binding returned by bind has every field set. Nothing changes after construction,
 * and getRoot returns the LinearLayout that the lookup started from.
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

import com.oblato.R;
import com.oblato.app.weight.RoundCornerImageView;

public final class ItemWaterUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final RoundCornerImageView bg;

  public final ImageView closeBtn;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView tvAddress;

  public final TextView tvLongitude;

  public final TextView tvTime;

  public final TextView tvUserName;

  public ItemWaterUploadBinding(@NonNull LinearLayout rootView) {
    this(rootView, null, null, null, null, null, null, null, null);
  }

  private ItemWaterUploadBinding(@NonNull LinearLayout rootView, RoundCornerImageView bg,
      ImageView closeBtn, TextView textView2, TextView textView3, TextView tvAddress,
      TextView tvLongitude, TextView tvTime, TextView tvUserName) {
    this.rootView = rootView;
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAddress = tvAddress;
    this.tvLongitude = tvLongitude;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, but passing parent still lets it build
    // layout params from it. Attaching is done just below, so one path serves both cases.
    View root = inflater.inflate(R.layout.item_water_upload, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterUploadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // missing. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.bg;
      RoundCornerImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWaterUploadBinding((LinearLayout) rootView, bg, closeBtn, textView2,
          textView3, tvAddress, tvLongitude, tvTime, tvUserName);
    }
    // Example: if tvTime is absent, id is R.id.tvTime at this point, and the message ends with its
    // full resource name in package:id/tvTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
