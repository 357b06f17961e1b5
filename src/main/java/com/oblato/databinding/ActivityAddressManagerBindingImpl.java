/*
 * Concrete binding for the address manager screen. It locates the root, a FrameLayout and two
 * included layouts in the inflated tree, then drives the two child bindings. One long,
 * mDirtyFlags, records what changed: invalidateAll and the onChange handlers set bits under the
 * instance lock, and executeBindings clears them and forwards binding to each child. The layout
 * has no variables of its own, so all work done at bind time is the children's.
 */
package com.oblato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAddressManagerBindingImpl extends ActivityAddressManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four binding slots: 0 is the root LinearLayout, 1 the FrameLayout, and 2 and 3
        // the included layouts. The first setIncludes argument is the slot of the view that
        // contains the include, so bottom_double_button_layout sits under the root and
        // layout_base_list under the FrameLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_double_button_layout"},
            new int[] {3},
            new int[] {com.oblato.R.layout.bottom_double_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_list"},
            new int[] {2},
            new int[] {com.oblato.R.layout.layout_base_list});
    }

    public ActivityAddressManagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns an array indexed by those slots. No id
        // table is needed because the included layouts are found through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityAddressManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomDoubleButtonLayoutBinding) bindings[3]
            , (LayoutBaseListBinding) bindings[2]
            );
        // Registering the children as contained bindings ties their rebinding to this parent,
        // which is why executeBindings below only calls executeBindingsOn.
        setContainedBinding(this.bottomDoubleButtonLayout);
        setContainedBinding(this.layoutBaseList);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so that a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass runs a full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any per-child
                // bits, and 0x4 is the bit reserved for this case.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, because a full rebind of this layout must also refresh the
        // included views.
        layoutBaseList.invalidateAll();
        bottomDoubleButtonLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either child still has work. The lock covers only the read
     * of mDirtyFlags; each child checks its own state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBaseList.hasPendingBindings()) {
            return true;
        }
        if (bottomDoubleButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable id is examined, and the method returns true for any id and value without storing
     * it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is pushed down to both children so the included layouts share this lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBaseList.setLifecycleOwner(lifecycleOwner);
        bottomDoubleButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomDoubleButtonLayout and 1 is layoutBaseList; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDoubleButtonLayout((BottomDoubleButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBaseList((LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDoubleButtonLayout(BottomDoubleButtonLayoutBinding BottomDoubleButtonLayout, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 0x1 and returns true. A
        // single-field change returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBaseList(LayoutBaseListBinding LayoutBaseList, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change arriving during their binding
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBaseList);
        executeBindingsOn(bottomDoubleButtonLayout);
    }
    // 0x1: bottomDoubleButtonLayout changed, 0x2: layoutBaseList changed, 0x4: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
