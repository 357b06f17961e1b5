/*
 * Binds activity_select_personnel, which has no expression variables. mapBindings splits the
 * inflated tree into five slots using the include and id tables, and the constructor hands them to
 * the parent and registers the two included bindings. The other methods forward invalidation,
 * pending checks, the lifecycle owner and execution to those children. One dirty long, read and
 * written under the object's lock, records whether this binding itself needs a pass.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySelectPersonnelBindingImpl extends ActivitySelectPersonnelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the inner LinearLayout, 2 the layout_base_list include under slot
        // 1, 3 the bottom_button_layout include under slot 0, and 4 the personnelList view from
        // the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {3},
            new int[] {com.oblato.R.layout.bottom_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_list"},
            new int[] {2},
            new int[] {com.oblato.R.layout.layout_base_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362849, 4);
    }

    public ActivitySelectPersonnelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPersonnelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes bottomButtonLayout and bindings[2] becomes baseListLayout, the
        // reverse of slot order, because the parent constructor takes bottomButtonLayout first.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomButtonLayoutBinding) bindings[3]
            , (com.oblato.databinding.LayoutBaseListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // A contained binding sends its rebind requests through this one, so a change in either
        // include is executed from here.
        this.setContainedBinding(this.bottomButtonLayout);
        this.setContainedBinding(this.baseListLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the flag only invalidateAll sets; assigning it drops flags 0 and
                // 1, since the pass reruns both children anyway.
                mDirtyFlags = 0x4L;
        }
        baseListLayout.invalidateAll();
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
        if (baseListLayout.hasPendingBindings()) {
            return true;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseListLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomButtonLayout (flag 0x1) and 1 is baseListLayout (flag 0x2), the
        // reverse of the order in which invalidateAll and executeBindings visit them.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonLayout((com.oblato.databinding.BottomButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBaseListLayout((com.oblato.databinding.LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.oblato.databinding.BottomButtonLayoutBinding BottomButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseListLayout(com.oblato.databinding.LayoutBaseListBinding BaseListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // pass leaves a new flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseListLayout);
        executeBindingsOn(bottomButtonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtonLayout
        flag 1 (0x2L): baseListLayout
        flag 2 (0x4L): null
    flag mapping end*/

}
