/*
 * Binds the item_work_photo_standard layout, a LinearLayout root with a title TextView, a
 * RecyclerView, a choice LinearLayout and a RadioGroup with two RadioButtons. inflate creates the
 * root and passes it to bind, which resolves the six children one by one. bind returns the holder
 * only if all six are found, and throws for the first id that is absent.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.R;

public final class ItemWorkPhotoStandardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceLayout;

  /**
   * Holds the view whose id is no_radio_button; the field name and the id name differ.
   */
  @NonNull
  public final RadioButton notRadioButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the same order as the lookups in bind.
   */
  public ItemWorkPhotoStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceLayout, @NonNull RadioButton notRadioButton,
      @NonNull RadioButton radioButton, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.choiceLayout = choiceLayout;
    this.notRadioButton = notRadioButton;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPhotoStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPhotoStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, so bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_work_photo_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPhotoStandardBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one reports its resource name.
    int id;
    missingId: {
      id = R.id.choice_layout;
      // findChildViewById searches only below the root, so the root itself can never satisfy this
      // lookup.
      LinearLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.no_radio_button;
      RadioButton notRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemWorkPhotoStandardBinding((LinearLayout) rootView, choiceLayout, notRadioButton,
          radioButton, radioGroup, recyclerView, titleText);
    }
    // id holds the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
