/*
 * Holds the binding for the root view of one list item and for the one included view_line layout.
 * On construction, mapBindings walks the root into 13 slots: slot 0 is the root LinearLayout, slot
 * 1 is the binding of the included layout, and the other slots come from the id table. It has no
 * variables or observed fields, so its only state is mDirtyFlags, guarded by this object's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * viewLineBinding, so the two bindings stay in step.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCustomBindingImpl extends ItemCustomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 0: the layout view_line, whose binding goes into slot
        // 1. The 13 here must equal the slot count passed to mapBindings, or the arrays disagree
        // in size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_line"},
            new int[] {1},
            new int[] {com.oblato.R.layout.view_line});
        // Maps each listed key to the slot, 2 through 12, that mapBindings fills for it. Slots 0
        // and 1 are already taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363210, 2);
        sViewsWithIds.put(2131363212, 3);
        sViewsWithIds.put(2131363219, 4);
        sViewsWithIds.put(2131362064, 5);
        sViewsWithIds.put(2131363217, 6);
        sViewsWithIds.put(2131362530, 7);
        sViewsWithIds.put(2131363218, 8);
        sViewsWithIds.put(2131362421, 9);
        sViewsWithIds.put(2131363213, 10);
        sViewsWithIds.put(2131363211, 11);
        sViewsWithIds.put(2131363221, 12);
    }
    /**
     * The binding of the included view_line layout, taken from slot 1 during construction.
     */
    @Nullable
    public final com.oblato.databinding.ViewLineBinding viewLineBinding;

    public ItemCustomBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Walks the view tree once into a 13-slot array and passes it to the private constructor,
        // which reads slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.viewLineBinding = (com.oblato.databinding.ViewLineBinding) bindings[1];
        // Makes this binding the container of the nested one, so a rebind the nested binding asks
        // for goes through this binding.
        setContainedBinding(this.viewLineBinding);
        setRootTag(root);
        // Replaces the all-ones start value with the single dirty bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the dirty bit under the lock before the nested binding is invalidated, so
                // hasPendingBindings reports true as soon as this returns.
                mDirtyFlags = 0x1L;
        }
        viewLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when only the included layout has work, even if this binding's own
        // flags are 0.
        if (viewLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so nothing is stored and the call returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows the same lifecycle.
        viewLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can make this binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags first, then runs the included binding's pending work now rather
            // than on its own later pass.
            mDirtyFlags = 0;
        }
        com.oblato.databinding.ViewLineBinding.executeBindingsOn(viewLineBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
