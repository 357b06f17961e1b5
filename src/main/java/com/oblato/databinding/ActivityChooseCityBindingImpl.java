/*
 * Builds the city picker binding. The view constructor asks mapBindings for 8 slots guided by
 * sViewsWithIds, and the array constructor casts slots 1 through 7 into fields, with slot 0 as the
 * root RelativeLayout. Nothing is bound beyond the views. mDirtyFlags, guarded by
 * synchronized(this), is the only state and is cleared by executeBindings.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblato.app.weight.QuickIndexBar;

public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Seven entries, filling slots 1 through 7. Every non-root view has an id entry, so only the
   * root's tag needs clearing.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set, so a pending binding is reported before the first executeBindings
   * run.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds.put(2131363004, 1);
    sViewsWithIds.put(2131363001, 2);
    sViewsWithIds.put(2131362606, 3);
    sViewsWithIds.put(2131363268, 4);
    sViewsWithIds.put(2131362700, 5);
    sViewsWithIds.put(2131362954, 6);
    sViewsWithIds.put(2131363245, 7);
  }

  public ActivityChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 8 slots: the root at 0 plus the seven mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Marks one dirty bit under the lock, then calls requestRebind outside it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    public ActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] roots) {
        // The slot order differs from field order. For example, searchLayout is read from slot 3,
        // contentLayout from slot 1 and titleText from slot 4. A wrong slot casts the wrong view,
        // and a ClassCastException follows when the types differ.
        super(bindingComponent, view, 0
            , (LinearLayout) roots[3]
            , (ListView) roots[5]
            , (QuickIndexBar) roots[6]
            , (RelativeLayout) roots[2]
            , (RelativeLayout) roots[1]
            , (TextView) roots[7]
            , (TextView) roots[4]
            );
        // Keeps the root, clears its tag, tags the root with this binding, then marks everything
        // dirty so the first executeBindings runs.
        this.mboundView0 = (RelativeLayout) roots[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
