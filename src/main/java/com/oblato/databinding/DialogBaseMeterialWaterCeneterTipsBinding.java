/*
 * Wraps a dialog layout whose root is a vertical LinearLayout holding an icon and four text views,
 * so callers reach those views through typed fields instead of repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads or hand an already inflated root to
 * bind. Both paths end in bind, which looks up every required child by id and fails fast when one
 * is absent. The finished object only holds references, shares no state, and getRoot returns the
 * same root that bind received.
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

import com.meltera.doraemonlibrary.R;

public final class DialogBaseMeterialWaterCeneterTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView titleText;

  public DialogBaseMeterialWaterCeneterTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull LinearLayout contentLayout,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseMeterialWaterCeneterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseMeterialWaterCeneterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand afterwards. A true attachToParent
    // therefore needs a non-null parent, otherwise addView is called on null.
    View root = inflater.inflate(com.oblato.R.layout.dialog_base_meterial_water_ceneter_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseMeterialWaterCeneterTipsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the error path below, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = 2131362492;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // contentLayout is the root itself cast to LinearLayout, not a child found by id, so it and
      // rootView are one object. A root of any other class fails here with a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131363242;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131363263;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131363264;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogBaseMeterialWaterCeneterTipsBinding((LinearLayout) rootView, iconView,
          contentLayout, primaryText, secondaryText, tertiaryText, titleText);
    }
    // id still holds the value assigned just before the lookup that failed, so the message names
    // that view's resource, for example the title id when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
