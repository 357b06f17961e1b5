/*
 * Binds activity_roster_filter, which has no includes, expressions or observed fields. The id
 * table lets mapBindings fill a 14-slot array, and the constructor passes slots 1 to 13 to the
 * parent. The dirty flag only tracks whether a first bind is still owed: invalidateAll sets it,
 * and executeBindings clears it and does nothing else.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRosterFilterBindingImpl extends ActivityRosterFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so these keys fill slots 1 to 13, which is why 14 is
        // passed to mapBindings below; adding a view means raising that count too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362866, 1);
        sViewsWithIds.put(2131363294, 2);
        sViewsWithIds.put(2131363292, 3);
        sViewsWithIds.put(2131362867, 4);
        sViewsWithIds.put(2131363335, 5);
        sViewsWithIds.put(2131362863, 6);
        sViewsWithIds.put(2131362857, 7);
        sViewsWithIds.put(2131362858, 8);
        sViewsWithIds.put(2131362861, 9);
        sViewsWithIds.put(2131362859, 10);
        sViewsWithIds.put(2131362865, 11);
        sViewsWithIds.put(2131361974, 12);
        sViewsWithIds.put(2131361973, 13);
    }

    public ActivityRosterFilterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityRosterFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not numeric order: slot 13 becomes
        // tvClear and slot 12 becomes tvOk.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared on the line above; setRootTag then attaches this
        // binding to root under the library's own tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it here and clearing it in executeBindings is
                // the whole dirty cycle.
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
        // No local fields are registered for this layout, so no change ever calls for a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
