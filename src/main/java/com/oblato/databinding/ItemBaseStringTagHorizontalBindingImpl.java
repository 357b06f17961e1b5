/*
 * Concrete data binding for a layout whose one mapped view is a TextView. The constructor maps
 * that view, clears its tag and schedules a rebind, and the dirty-flag methods then track whether
 * a binding pass is still owed. No variables or fields are bound, so executeBindings only clears
 * the flag.
 */
package com.oblato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemBaseStringTagHorizontalBindingImpl extends ItemBaseStringTagHorizontalBinding  {

    /**
     * Holds the pending-work bits. It starts at -1, but the constructor's call to invalidateAll
     * replaces it with 0x1 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemBaseStringTagHorizontalBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings is asked for 1 view and no ID table, so slot 0 is the layout root. The cast
        // therefore requires that root to be a TextView, which becomes text.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The tag is cleared once mapping, which found the view by it, is done.
        this.text.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
