/*
 * Fills FragmentIdCardBinding from an inflated fragment_id_card tree. mapBindings collects the
 * root LinearLayout, the included bottom_button_layout binding and twelve views found by id into a
 * 14-slot array, and the private constructor hands typed slots to the superclass. The included
 * binding is linked as a child and shares the dirty-flag cycle. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's mDirtyFlags and then on
 * bottomButtonLayout.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentIdCardBindingImpl extends FragmentIdCardBinding {

    /**
     * Array length is 14. The root at slot 0 contains one include, bottom_button_layout, whose
     * binding is stored at slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 13 of the same array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {1},
            new int[] {com.oblato.R.layout.bottom_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363171, 2);
        sViewsWithIds.put(2131362386, 3);
        sViewsWithIds.put(2131363471, 4);
        sViewsWithIds.put(2131363466, 5);
        sViewsWithIds.put(2131362850, 6);
        sViewsWithIds.put(2131363472, 7);
        sViewsWithIds.put(2131363445, 8);
        sViewsWithIds.put(2131363447, 9);
        sViewsWithIds.put(2131363448, 10);
        sViewsWithIds.put(2131363468, 11);
        sViewsWithIds.put(2131363467, 12);
        sViewsWithIds.put(2131362847, 13);
    }

    public FragmentIdCardBindingImpl(@androidx.annotation.NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 14 and both tables must describe the same slots, because the private
        // constructor reads fixed indexes from the result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order. For example, recyclerView comes from
        // slot 13 while secondRecyclerView comes from slot 6, and itemView1 comes from slot 8
        // while itemView7 comes from slot 4.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomButtonLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.oblato.app.weight.WithBaseItemView) bindings[8]
            , (com.oblato.app.weight.WithBaseItemView) bindings[9]
            , (com.oblato.app.weight.WithBaseItemView) bindings[10]
            , (com.oblato.app.weight.WithBaseItemView) bindings[5]
            , (com.oblato.app.weight.WithBaseItemView) bindings[12]
            , (com.oblato.app.weight.WithBaseItemView) bindings[11]
            , (com.oblato.app.weight.WithBaseItemView) bindings[4]
            , (com.oblato.app.weight.WithBaseItemView) bindings[7]
            );
        // Routes rebind requests from the included layout through this binding.
        setContainedBinding(this.bottomButtonLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after every field is set, because invalidateAll dereferences bottomButtonLayout.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit. Assignment replaces the all-ones starting value
                // and any earlier bits.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the bottom button layout binding, is observed, in line with
                // the 1 passed to the superclass.
                return onChangeBottomButtonLayout((com.oblato.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.oblato.databinding.BottomButtonLayoutBinding BottomButtonLayout, int fieldId) {
        // field id 0 means every field (BR._all)
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is set only for the all-fields id, and returning true lets the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so the child's own pending work is the only
            // work done here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomButtonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
