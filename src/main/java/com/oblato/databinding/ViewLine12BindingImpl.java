/*
 * Concrete binding for a layout with no variables and no bound expressions. The constructor maps
 * the single root view. The dirty flag is set by invalidateAll and cleared by executeBindings,
 * which writes nothing to the views.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewLine12BindingImpl extends ViewLine12Binding {
  public long mDirtyFlags;

  @NonNull
  public final View mboundView0;

  public ViewLine12BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // One slot is mapped, and bindings[0] is the root. Clearing its tag removes the layout's
    // binding marker, and setRootTag then attaches this binding to the root view.
    Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (View)bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
