/*
 * Binds the work task detail layout, which has no expression variables. mapBindings fills ten
 * slots from one include and an id table, and the constructor passes nine of them to the parent
 * class and registers the included button bar as a child binding. The remaining methods forward
 * invalidation, pending checks, the lifecycle owner and execution to that child. The dirty long,
 * guarded by the object's lock, holds 0x1 for a change in the child and 0x2 for an invalidateAll.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWorkTaskDetailBindingImpl extends ActivityWorkTaskDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the bottom_double_long_short_button_layout include inside it,
        // and slots 2 to 9 the eight views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_double_long_short_button_layout"},
            new int[] {1},
            new int[] {com.oblato.R.layout.bottom_double_long_short_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363303, 2);
        sViewsWithIds.put(2131363304, 3);
        sViewsWithIds.put(2131362902, 4);
        sViewsWithIds.put(2131363345, 5);
        sViewsWithIds.put(2131363333, 6);
        sViewsWithIds.put(2131363164, 7);
        sViewsWithIds.put(2131363165, 8);
        sViewsWithIds.put(2131362901, 9);
    }

    public ActivityWorkTaskDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWorkTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 9 is passed second and slot 4 third, so
        // both sides must change together when views are added.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomDoubleLongShortButtonLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the child makes its rebind requests run through this binding's
        // executeBindings.
        this.setContainedBinding(this.bottomDoubleLongShortButtonLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomDoubleLongShortButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then the child's; either being dirty counts
        // as pending.
        if (bottomDoubleLongShortButtonLayout.hasPendingBindings()) {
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
        bottomDoubleLongShortButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; fieldId 0 from the child sets 0x1 and returns true,
                // and anything else returns false.
                return onChangeBottomDoubleLongShortButtonLayout((com.oblato.databinding.BottomDoubleLongShortButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDoubleLongShortButtonLayout(com.oblato.databinding.BottomDoubleLongShortButtonLayoutBinding BottomDoubleLongShortButtonLayout, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // With no expressions here, running the child is the entire bind pass.
        executeBindingsOn(bottomDoubleLongShortButtonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDoubleLongShortButtonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
