/*
 * Binds a layout by mapping a 3-slot array: slot 0 is the root, slot 1 the included bottom button
 * binding and slot 2 the RecyclerView. Dirty state uses two bits. Bit 0 marks a reported change of
 * the included binding, and bit 1 is set by invalidateAll. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to the included binding after this object's own
 * flags are handled.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityWaterUploadRecordBindingImpl extends ActivityWaterUploadRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes bottom_double_short_long_button_layout, and the binding for
        // that layout is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_double_short_long_button_layout"},
            new int[] {1},
            new int[] {2131558494});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362857, 2);
    }

    public ActivityWaterUploadRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWaterUploadRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomDoubleShortLongButtonLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Links the included binding before the invalidateAll call below cascades into it.
        setContainedBinding(this.bottomButtonLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone and leaves bit 0 to onFieldChange, so right after construction
                // the flags read 0x2.
                mDirtyFlags = 0x2L;
        }
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtonLayout.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0, the included binding, is the one watched id; any other id returns false
        // without marking anything.
        if (localFieldId != 0) {
            return false;
        }
        BottomDoubleShortLongButtonLayoutBinding binding = (BottomDoubleShortLongButtonLayoutBinding) object;
        // a change of the whole included binding marks flag 0 dirty
        if (fieldId == 0) {
            synchronized(this) {
                // Example: with the flags at 0x2 after construction, this makes them 0x3, and
                // hasPendingBindings returns true until executeBindings resets both bits to 0.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomButtonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtonLayout
    flag mapping end*/
}
