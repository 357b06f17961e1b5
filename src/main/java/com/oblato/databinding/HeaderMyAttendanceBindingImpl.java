/*
 * Maps a six-slot layout, the root LinearLayout plus five id-bearing views, and passes slots 1 to
 * 5 to HeaderMyAttendanceBinding in field order, so slot 5 becomes calendarView. After clearing
 * the root's tag and tagging the root with this binding, the constructor invalidates. From then on
 * the dirty flag only schedules passes that executeBindings clears, as nothing is bound.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HeaderMyAttendanceBindingImpl extends HeaderMyAttendanceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are assigned in the same order the constructor reads them, from 1 for
        // previousButton through 5 for calendarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363278, 1);
        sViewsWithIds.put(2131363135, 2);
        sViewsWithIds.put(2131363248, 3);
        sViewsWithIds.put(2131362867, 4);
        sViewsWithIds.put(2131362000, 5);
    }

    public HeaderMyAttendanceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots hold the root plus the five ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HeaderMyAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must be a CalendarView from the calendar library and slot 4 a RecyclerView, or
        // these casts throw ClassCastException.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.haibin.calendarview.CalendarView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock that the other flag methods share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without keeping the value.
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
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
