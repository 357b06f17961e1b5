/*
 * Finds the single FrameLayout of the layout by id and hands it to ActivityBaseH5Binding. With no
 * variables or observable fields, the dirty flag only records whether a rebind is pending.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseH5BindingImpl extends ActivityBaseH5Binding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        {
            viewIdMap.put(2131362277, 1);
        }
    }

    public ActivityBaseH5BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: the root at slot 0 and the one mapped id at slot 1, matching viewIdMap's single
        // entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
            , null, viewIdMap));
    }
    private ActivityBaseH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the frame layout. Slot 0, the root, is then cast to LinearLayout, so the
        // layout's root must be a LinearLayout or the cast throws.
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since there are no variable fields to set.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
