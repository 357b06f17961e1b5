/*
 * Builds the my-attendance binding from an inflated tree, with the calendar header as the one
 * nested binding. The constructor maps seven slots, passes the header and three id-located views
 * to the abstract class, registers the header as contained and calls invalidateAll. A header
 * change sets bit 0x1 through onFieldChange; executeBindings clears the flags and then runs the
 * header binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.BR;

public class ActivityMyAttendanceBindingImpl extends ActivityMyAttendanceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are LinearLayouts, 2 is the header binding, and 3 to 6 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, not the root, and its binding lands in bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"header_my_attendance"},
            new int[] {2},
            new int[] {com.oblato.R.layout.header_my_attendance});
        // Maps layout ids to slots for views without binding tags. For example,
        // R.id.attendance_list goes to slot 6 and becomes attendanceList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblato.R.id.content_layout, 3);
        sViewsWithIds.put(com.oblato.R.id.filter_button, 4);
        sViewsWithIds.put(com.oblato.R.id.summary_text, 5);
        sViewsWithIds.put(com.oblato.R.id.attendance_list, 6);
    }

    public ActivityMyAttendanceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Both tables go to mapBindings: includes for the header and ids for the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HeaderMyAttendanceBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(layoutCalendar);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, dropping a pending header bit, because the
                // header is invalidated next.
                mDirtyFlags = 0x2L;
        }
        layoutCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked only when this binding's own flags are zero.
        if (layoutCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the header; any other id returns false.
                return onChangeHeaderBinding((HeaderMyAttendanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderMyAttendanceBinding HeaderBinding, int fieldId) {
        // Only BR._all marks the header bit; a specific field id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change during the pass sets a new bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCalendar);
    }
    // Dirty flags: bit 0 header, bit 1 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
