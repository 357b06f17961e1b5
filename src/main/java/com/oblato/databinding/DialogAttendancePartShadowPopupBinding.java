/*
 * Declares the typed handle for the dialog_attendance_part_shadow_popup layout, which exposes the
 * single nested binding bottomDoubleButtonLayout, with static inflate and bind methods that use
 * the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAttendancePartShadowPopupBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleButtonLayoutBinding bottomDoubleButtonLayout;

  public DialogAttendancePartShadowPopupBinding(Object _bindingComponent, View _root,
      BottomDoubleButtonLayoutBinding bottomDoubleButtonLayout) {
    // Reserves one local field slot in the base class, the count a subclass's onFieldChange
    // dispatches on.
    super(_bindingComponent, _root, 1);
    this.bottomDoubleButtonLayout = bottomDoubleButtonLayout;
  }

  /**
   * Without a parent the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static DialogAttendancePartShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogAttendancePartShadowPopupBinding>inflateInternal(inflater, com.oblato.R.layout.dialog_attendance_part_shadow_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAttendancePartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAttendancePartShadowPopupBinding>inflateInternal(inflater, com.oblato.R.layout.dialog_attendance_part_shadow_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogAttendancePartShadowPopupBinding bind(@NonNull View view) {
    return (DialogAttendancePartShadowPopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.dialog_attendance_part_shadow_popup);
  }
}
