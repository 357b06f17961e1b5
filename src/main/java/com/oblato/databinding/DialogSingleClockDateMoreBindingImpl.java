/*
 * Concrete binding for the layout of DialogSingleClockDateMoreBinding, which wraps the binding of
 * one included layout. Construction maps the root, the included binding and four id-bearing
 * children into a six-slot array, registers the included binding as contained and then
 * invalidates. Invalidation, the pending check, the lifecycle owner and executeBindings are each
 * forwarded to mboundView01, so the nested binding stays in step with this one.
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

public class DialogSingleClockDateMoreBindingImpl extends DialogSingleClockDateMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the root (slot 0); its binding goes to slot 1 and is
        // inflated from the given layout resource. That leaves slots 2 to 5 for the child ids, for
        // an array size of 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_dialog_has_top_navigation"},
            new int[] {1},
            new int[] {2131558510});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363064, 2);
        sViewsWithIds.put(2131363376, 3);
        sViewsWithIds.put(2131363377, 4);
        sViewsWithIds.put(2131363378, 5);
    }

    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final CommonDialogHasTopNavigationBinding mboundView01;

    public DialogSingleClockDateMoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Must be assigned before the invalidateAll call below, which dereferences mboundView01.
        this.mboundView01 = (CommonDialogHasTopNavigationBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding as well makes both bindings rebind, not just this one.
        mboundView01.invalidateAll();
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
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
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
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding after clearing this binding's own flags, so its views refresh in
        // the same pass.
        executeBindingsOn(mboundView01);
    }
}
