/*
 * Concrete binding for the approve filter screen, which only looks up views. It fills eight slots
 * from the view tree by id and hands seven of them to the base constructor. With no variables,
 * includes or observed fields, mDirtyFlags has a single bit, and executeBindings only clears it.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityApproveFilterBindingImpl extends ActivityApproveFilterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the ids
        // take slots 1 to 7 and mapBindings is told there are 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblato.R.id.first_recycler_view, 1);
        sViewsWithIds.put(com.oblato.R.id.third_text_view, 2);
        sViewsWithIds.put(com.oblato.R.id.second_recycler_view, 3);
        sViewsWithIds.put(com.oblato.R.id.linearLayout, 4);
        sViewsWithIds.put(com.oblato.R.id.fourth_text_view, 5);
        sViewsWithIds.put(com.oblato.R.id.second_text_view, 6);
        sViewsWithIds.put(com.oblato.R.id.first_text_view, 7);
    }

    public ActivityApproveFilterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes null for the includes table because this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityApproveFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // firstTextView comes from slot 7, firstRecyclerView from slot 1 and linearLayout from
        // slot 4, as the table above assigns.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which here does nothing but clear the flag.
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
        // Reports pending only between an invalidation and the next executeBindings.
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
        // There are no observed fields, so every notification is ignored and never triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
