/*
 * Maps the depart layout into four slots: the root LinearLayout at 0, an inner LinearLayout at 1
 * holding the base list include at slot 2, and a RecyclerView found by id at slot 3. With only one
 * child, the base list change bit is 0x1L and the whole-binding bit is 0x2L, so the bit values
 * differ from the two-child bindings. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to the base list child.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblato.BR;

public class ActivityDepartBindingImpl extends ActivityDepartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the layout_base_list include, whose binding fills slot 2 of the four.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_list"},
            new int[] {2},
            new int[] {com.oblato.R.layout.layout_base_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The single id-tagged view fills slot 3, the last of the four slots.
        sViewsWithIds.put(2131362849, 3);
    }

    public ActivityDepartBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDepartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes baseListLayout and slot 3 becomes departRecyclerView.
        super(bindingComponent, root
            , (com.oblato.databinding.LayoutBaseListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.baseListLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation bit here because this binding has only one child
                // bit, 0x1L.
                mDirtyFlags = 0x2L;
        }
        baseListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the base list child, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseListLayout((com.oblato.databinding.LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseListLayout(com.oblato.databinding.LayoutBaseListBinding BaseListLayout, int fieldId) {
        // A BR._all report ORs in 0x1L and returns true. Other field ids leave the flags
        // unchanged.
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
            // Clearing under the lock before running the child means a change reported meanwhile
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseListLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseListLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
