/*
 * Concrete binding for the my-attendance item. mapBindings fills 15 slots: slot 0 is the root
 * LinearLayout, and slots 1 to 14 come from the id table. Slot 10 becomes badgeView and slot 4
 * becomes dividerView, so the field order does not follow the slot order. The class has no
 * variables or observed fields, so it only sets, reads and clears one dirty bit under its own
 * lock.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyAttendanceBindingImpl extends ItemMyAttendanceBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed key to its slot, 1 through 14. The entries put at slots 4 and 10 are
        // the ones the constructor exposes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363198, 1);
        sViewsWithIds.put(2131363200, 2);
        sViewsWithIds.put(2131362887, 3);
        sViewsWithIds.put(2131363390, 4);
        sViewsWithIds.put(2131362888, 5);
        sViewsWithIds.put(2131363251, 6);
        sViewsWithIds.put(2131363255, 7);
        sViewsWithIds.put(2131363250, 8);
        sViewsWithIds.put(2131362426, 9);
        sViewsWithIds.put(2131363389, 10);
        sViewsWithIds.put(2131363253, 11);
        sViewsWithIds.put(2131363254, 12);
        sViewsWithIds.put(2131363252, 13);
        sViewsWithIds.put(2131362427, 14);
    }

    public ItemMyAttendanceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the highest slot plus one, and it must grow if a slot is added above 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemMyAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[10]
            , (View) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first bind.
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
            if (mDirtyFlags != 0) {
                // Pending from construction until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so nothing is stored and the call returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so always false.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the bind, because there is no data to push to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
