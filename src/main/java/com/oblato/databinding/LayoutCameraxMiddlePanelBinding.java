/*
 * Binds the layout_camerax_middle_panel layout, whose FrameLayout root carries its own id and is
 * exposed both as rootView and as middlePanel. bind resolves eleven children below it: a button
 * RelativeLayout, cancel and complete LinearLayouts, a head RecyclerView, three TextViews, a
 * CustomWheelView, the recent-photos entry with its list and the no-QR panel. inflate creates the
 * tree and calls bind, which returns the holder only when every child is found and otherwise
 * throws naming the first missing id.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.R;
import com.oblato.widget.wheel.CustomWheelView;

public final class LayoutCameraxMiddlePanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final FrameLayout middlePanel;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final RecyclerView headRecyclerView;

  @NonNull
  public final TextView layoutLeft;

  @NonNull
  public final TextView layoutRight;

  @NonNull
  public final TextView layoutRightSingle;

  @NonNull
  public final CustomWheelView wheelView;

  @NonNull
  public final ConstraintLayout clFourLayout;

  @NonNull
  public final LinearLayout llNoQrCode;

  @NonNull
  public final RecyclerView thumbnailList;

  /**
   * When built by bind, the first two arguments are the same FrameLayout.
   */
  public LayoutCameraxMiddlePanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout middlePanel, @NonNull RelativeLayout btnLayout,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout completeLayout,
      @NonNull RecyclerView headRecyclerView, @NonNull TextView layoutLeft,
      @NonNull TextView layoutRight, @NonNull TextView layoutRightSingle,
      @NonNull CustomWheelView wheelView, @NonNull ConstraintLayout clFourLayout,
      @NonNull LinearLayout llNoQrCode, @NonNull RecyclerView thumbnailList) {
    this.rootView = rootView;
    this.middlePanel = middlePanel;
    this.btnLayout = btnLayout;
    this.cancelLayout = cancelLayout;
    this.completeLayout = completeLayout;
    this.headRecyclerView = headRecyclerView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutRightSingle = layoutRightSingle;
    this.wheelView = wheelView;
    this.clFourLayout = clFourLayout;
    this.llNoQrCode = llNoQrCode;
    this.thumbnailList = thumbnailList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraxMiddlePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraxMiddlePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the panel root that bind casts.
    View root = inflater.inflate(R.layout.layout_camerax_middle_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraxMiddlePanelBinding bind(@NonNull View rootView) {
    // The root view is also exposed as its own field.
    FrameLayout middlePanel = (FrameLayout) rootView;
    // Look up each required child in order; a missing one reports its resource name.
    int id;
    // The root is not looked up by id because findChildViewById searches only below it. The cast
    // above throws ClassCastException for a root that is not a FrameLayout, before any lookup
    // runs.
    missingId: {
      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.head_recyclerView;
      RecyclerView headRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_left;
      TextView layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      TextView layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right_single;
      TextView layoutRightSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSingle == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // CustomWheelView is the app's own widget class; a view with this id but of another class
      // throws ClassCastException here.
      CustomWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.cl_four_layout;
      ConstraintLayout clFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFourLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_qr_code;
      LinearLayout llNoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llNoQrCode == null) {
        break missingId;
      }

      id = R.id.thumbnail_list;
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      // middlePanel is passed twice, once for rootView and once for the middlePanel field.
      return new LayoutCameraxMiddlePanelBinding(middlePanel, middlePanel, btnLayout, cancelLayout,
          completeLayout, headRecyclerView, layoutLeft, layoutRight, layoutRightSingle, wheelView,
          clFourLayout, llNoQrCode, thumbnailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
