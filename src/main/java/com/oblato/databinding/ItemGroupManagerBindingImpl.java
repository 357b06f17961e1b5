/*
 * Concrete binding for the group manager item. mapBindings fills 10 slots: slot 0 is the root
 * LinearLayout, slots 1 to 9 come from the id table, and slot 5 becomes groupView. The other slots
 * are filled but kept in no field. The only mutable state is one dirty bit under the object's
 * lock, because there are no variables or observed fields.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupManagerBindingImpl extends ItemGroupManagerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each listed key to its slot, 1 through 9. The entry put at slot 5 is the one passed
        // on as groupView.
        sViewsWithIds.put(2131363236, 1);
        sViewsWithIds.put(2131362424, 2);
        sViewsWithIds.put(2131362423, 3);
        sViewsWithIds.put(2131362065, 4);
        sViewsWithIds.put(2131363393, 5);
        sViewsWithIds.put(2131363234, 6);
        sViewsWithIds.put(2131363235, 7);
        sViewsWithIds.put(2131363233, 8);
        sViewsWithIds.put(2131363232, 9);
    }

    public ItemGroupManagerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 is the highest slot plus one. null includes means there is no nested layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemGroupManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the root layout's tag first, then setRootTag stores this binding on the root.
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
        // No observed fields, so always false.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no data is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
