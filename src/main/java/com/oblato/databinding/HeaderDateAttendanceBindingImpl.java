/*
 * Fills the seven header fields from one mapBindings pass over eight slots, and keeps a single
 * dirty flag whose only job is to schedule an empty binding pass. The constructor maps the views,
 * clears the root's tag, stores itself on the root and calls invalidateAll. executeBindings then
 * just clears the flag, since there are no expressions or variables to apply.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HeaderDateAttendanceBindingImpl extends HeaderDateAttendanceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the ids below fill slots 1 to 7 in the order the
        // constructor passes them on; for example, slot 7 becomes summaryRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362564, 1);
        sViewsWithIds.put(2131363269, 2);
        sViewsWithIds.put(2131362545, 3);
        sViewsWithIds.put(2131363167, 4);
        sViewsWithIds.put(2131362531, 5);
        sViewsWithIds.put(2131363135, 6);
        sViewsWithIds.put(2131362868, 7);
    }

    public HeaderDateAttendanceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are no included layouts, so null goes in the includes position; the 8 covers the
        // root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HeaderDateAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass field expects, so changing a view's type in
        // the layout without changing its cast here throws ClassCastException during construction.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the flag at 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the flag only records that some pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
