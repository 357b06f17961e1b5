/*
 * Fills FragmentSalaryBinding from an inflated fragment_salary tree. mapBindings collects the root
 * LinearLayout, the included bottom_double_short_long_button_layout binding and seven id-located
 * views into a 9-slot array. The constructor passes typed slots to the superclass, links the
 * included binding as a child and calls invalidateAll. mDirtyFlags is guarded by this object's
 * lock and is set by invalidateAll and onChangeDoubleButtonLayout. hasPendingBindings reads it,
 * and executeBindings clears it before running the child's bindings.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentSalaryBindingImpl extends FragmentSalaryBinding {

    /**
     * Array length is 9. The root at slot 0 contains one include, whose binding goes to slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_double_short_long_button_layout"},
            new int[] {1},
            new int[] {com.oblato.R.layout.bottom_double_short_long_button_layout});
        // Maps view ids to slots 2 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363482, 2);
        sViewsWithIds.put(2131363469, 3);
        sViewsWithIds.put(2131362878, 4);
        sViewsWithIds.put(2131362529, 5);
        sViewsWithIds.put(2131363173, 6);
        sViewsWithIds.put(2131363172, 7);
        sViewsWithIds.put(2131363174, 8);
    }

    public FragmentSalaryBindingImpl(@androidx.annotation.NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 9 must agree with both tables and with the highest slot index (8) that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. itemView comes from slot 2, salaryRecyclerView from
        // slot 4, linearLayout from slot 5, and salaryFirstText and salarySecondText from slots 7
        // and 8.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.oblato.app.weight.WithBaseItemView) bindings[2]
            );
        // Routes rebind requests from the included layout through this binding.
        setContainedBinding(this.doubleButtonLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Placed after every assignment, because invalidateAll dereferences doubleButtonLayout.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit, and assignment discards the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        doubleButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts as pending here.
        if (doubleButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        doubleButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot. Other ids fall through and report no
                // change.
                return onChangeDoubleButtonLayout((com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoubleButtonLayout(com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding DoubleButtonLayout, int fieldId) {
        // field id 0 means every field (BR._all)
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the all-fields id (0) marks bit 0x1 and returns true, which lets the
                    // base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags first and then lets the included binding run its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(doubleButtonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doubleButtonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
