/*
 * Maps the thirteen id-bearing views of a header layout into slots 1 to 13 with one mapBindings
 * call, then passes them to HeaderHomeBinding's fields in the superclass's parameter order. The
 * slot order in the id table differs from the argument order: for example, slot 5 is the first
 * argument and slot 1 is the fourth. The binding has no expressions, so its dirty flag only drives
 * empty passes that invalidateAll schedules and executeBindings clears.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderHomeBindingImpl extends HeaderHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the 14-element array; the values must stay within 1 to 13,
        // because 0 is the root and the array has no room past 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362565, 1);
        sViewsWithIds.put(2131363280, 2);
        sViewsWithIds.put(2131363281, 3);
        sViewsWithIds.put(2131363360, 4);
        sViewsWithIds.put(2131362463, 5);
        sViewsWithIds.put(2131362865, 6);
        sViewsWithIds.put(2131362574, 7);
        sViewsWithIds.put(2131362528, 8);
        sViewsWithIds.put(2131363126, 9);
        sViewsWithIds.put(2131362533, 10);
        sViewsWithIds.put(2131363137, 11);
        sViewsWithIds.put(2131362590, 12);
        sViewsWithIds.put(2131363312, 13);
    }

    public HeaderHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 slots hold the root at 0 plus the thirteen ids above; null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private HeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the slot order, so reordering
        // either side requires updating the other; slot 4 is passed as a plain View.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (View) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value set before the
            // constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
