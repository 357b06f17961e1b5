/*
 * Builds the permissions binding from a two-slot tree: the root LinearLayout and the list found by
 * id. With no includes and no observed fields, the dirty flags only record whether the first pass
 * has run. onFieldChange always returns false, and executeBindings just clears the flags.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.recycler_view maps to slot 1, which becomes permissionList; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblato.R.id.recycler_view, 1);
    }

    public ActivityPermissionsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No includes are present, so null goes in place of an include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass and stops
        // hasPendingBindings from reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty flags: bit 0 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
