/*
 * Binds the item_water_offline_upload layout, a LinearLayout root with six TextViews for address,
 * cause, reportName, status, time and upLoadNumberPeople. Callers inflate through the static
 * methods or pass an existing root to bind. bind resolves each child by a literal int id in a
 * fixed order, then either returns the full holder or throws for the first child not found.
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

public final class ItemWaterOfflineUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cause;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView upLoadNumberPeople;

  /**
   * The root and all six TextViews are required, but the constructor itself does not check them.
   */
  public ItemWaterOfflineUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView cause, @NonNull TextView reportName, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView upLoadNumberPeople) {
    this.rootView = rootView;
    this.address = address;
    this.cause = cause;
    this.reportName = reportName;
    this.status = status;
    this.time = time;
    this.upLoadNumberPeople = upLoadNumberPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterOfflineUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterOfflineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned view is the item root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_water_offline_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterOfflineUploadBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one reports its resource name.
    int id;
    missingId: {
      // The ids are literal ints, so these lookups succeed only while they equal the ids on the
      // layout's views.
      id = 2131363385;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = 2131363387;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = 2131363388;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = 2131363389;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131363390;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131363391;
      TextView upLoadNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (upLoadNumberPeople == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemWaterOfflineUploadBinding((LinearLayout) rootView, address, cause, reportName,
          status, time, upLoadNumberPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
