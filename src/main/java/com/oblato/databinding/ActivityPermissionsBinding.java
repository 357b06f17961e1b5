/*
 * Declares the permissions layout's single typed handle, a RecyclerView, along with static
 * factories that inflate or bind activity_permissions using the default DataBindingComponent. The
 * constructor stores the view the implementation has already located.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView permissionList;

  public ActivityPermissionsBinding(Object _bindingComponent, View _root,
      RecyclerView permissionList) {
    // 0 local fields: nothing in this layout is observed, so no field change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.permissionList = permissionList;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller attaches the returned tree itself.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_permissions tree; the result is cast to this type.
    return (ActivityPermissionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permissions);
  }
}
