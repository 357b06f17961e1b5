/*
 * Wires an inflated view tree into the fields of FragmentEmployBinding. The tree has a root
 * LinearLayout, an inner LinearLayout holding two included view_line layouts, an included bottom
 * button layout and nine views found by id. The constructor has mapBindings fill a 14-slot array,
 * passes typed slots to the superclass, links the three included bindings as children and then
 * calls invalidateAll. mDirtyFlags is the shared state. invalidateAll and onChangeBottomButtons
 * set its bits under this object's lock, hasPendingBindings reads them, and executeBindings clears
 * them before running each child's bindings. Lifecycle owner changes and invalidation are
 * forwarded to all three children.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentEmployBindingImpl extends FragmentEmployBinding {

    /**
     * Says which include tags sit inside which parent slot. Slot 0 contains the bottom button
     * layout, whose binding lands in slot 4. Slot 1 contains two view_line includes, bound into
     * slots 2 and 3. The size 14 must match the array length passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the binding array, filling slots 5 through 13.
     * mapBindings uses this table to place views it finds by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_double_short_long_button_layout"},
            new int[] {4},
            new int[] {com.oblato.R.layout.bottom_double_short_long_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"view_line", "view_line"},
            new int[] {2, 3},
            new int[] {com.oblato.R.layout.view_line,
                com.oblato.R.layout.view_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363483, 5);
        sViewsWithIds.put(2131363475, 6);
        sViewsWithIds.put(2131363487, 7);
        sViewsWithIds.put(2131363465, 8);
        sViewsWithIds.put(2131362977, 9);
        sViewsWithIds.put(2131363118, 10);
        sViewsWithIds.put(2131363170, 11);
        sViewsWithIds.put(2131363488, 12);
        sViewsWithIds.put(2131363473, 13);
    }
    // views
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView2;
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView3;

    /**
     * mapBindings walks the tree once and returns the 14-element array that the private
     * constructor unpacks. Both static tables index into that same array.
     */
    public FragmentEmployBindingImpl(@androidx.annotation.NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEmployBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.oblato.app.weight.WithBaseItemView) bindings[13]
            , (com.oblato.app.weight.WithBaseItemView) bindings[6]
            , (com.oblato.app.weight.WithBaseItemView) bindings[5]
            , (com.oblato.app.weight.WithBaseItemView) bindings[7]
            , (com.oblato.app.weight.WithBaseItemView) bindings[12]
            );
        // Linking a child binding to this one means a rebind requested by the child is routed
        // through this binding.
        setContainedBinding(this.bottomBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (com.oblato.databinding.ViewLineBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.oblato.databinding.ViewLineBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last so that every field, including both view_line children, is assigned before
        // invalidateAll dereferences them. It also replaces the all-ones initial value of
        // mDirtyFlags with 0x2L.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit from the flag mapping. Plain assignment, not OR,
                // drops any bit set earlier.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        bottomBar.invalidateAll();
        // Only schedules a pass; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each child in turn. The first source
            // reporting work ends the search, so true means at least one of the four is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments, stores nothing and returns true on every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 given to the base
        // constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtons(com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding BottomButtons, int fieldId) {
        // field id 0 means every field (BR._all)
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the all-fields id sets bit 0x1. Returning true lets the base class
                    // schedule a rebind, while a specific field id returns false and leaves the
                    // flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all bits under the lock before the children run, so a change flagged during
            // their run shows up as new pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
