/*
 * Binds a list-item layout whose root is a LinearLayout holding three TextViews found by view ID;
 * the binding declares no variables, so it carries no data. The constructor maps and type-checks
 * the views, tags the root and marks itself dirty, and the rebind that follows ends in
 * executeBindings, which only resets the flag so hasPendingBindings turns false.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMenuGridBindingImpl extends ItemMenuGridBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each key is a view ID and each value its slot in the bindings array; slots 1 to 3 leave
        // slot 0 to the root LinearLayout.
        sViewsWithIds.put(2131363223, 1);
        sViewsWithIds.put(2131363224, 2);
        sViewsWithIds.put(2131363225, 3);
    }

    public ItemMenuGridBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 4 covers the root slot plus the three mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemMenuGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The bound views are not kept, only their types are checked
        TextView textView1 = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit after super() returns and before this
                // constructor body runs, so the call from the constructor narrows the flags to the
                // single bit 0x1.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
