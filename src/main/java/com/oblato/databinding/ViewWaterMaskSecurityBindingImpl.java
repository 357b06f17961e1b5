/*
 * Concrete binding for the secure watermark layout. A static table gives tv_version binding slot
 * 1, and the constructor maps the root LinearLayout and that TextView. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, which assigns nothing.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblato.R;

public class ViewWaterMaskSecurityBindingImpl extends ViewWaterMaskSecurityBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_version, 1);
  }

  public long mDirtyFlags;

  public ViewWaterMaskSecurityBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // Two slots are mapped. Index 0 is the root and is cast to LinearLayout, so the layout root
    // must be one; index 1 is the view found through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    this.mDirtyFlags = -1L;
    TextView tvVersion = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the -1 set during construction, counts as pending until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
