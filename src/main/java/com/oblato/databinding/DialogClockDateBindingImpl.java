/*
 * Concrete binding for a layout that contains one included layout and four id-tagged views, a
 * container plus three WheelViews. The constructor maps everything into six slots, keeps the
 * included binding and registers it as contained, then marks both bindings dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the included one, so the pair stays in step. This binding binds no expressions of its own.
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

import com.contrarywind.view.WheelView;

public class DialogClockDateBindingImpl extends DialogClockDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 0, the root, includes one layout whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0,
            new String[]{"common_dialog_has_top_navigation"},
            new int[]{1},
            new int[]{2131558510});
        sViewsWithIds = new SparseIntArray();
        // Ids for the container and the three wheels, mapped to slots 2 to 5 after the root and
        // the include.
        sViewsWithIds.put(2131363064, 2);
        sViewsWithIds.put(2131363373, 3);
        sViewsWithIds.put(2131363374, 4);
        sViewsWithIds.put(2131363375, 5);
    }

    @Nullable
    public final CommonDialogHasTopNavigationBinding mboundView01;

    public DialogClockDateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Both the include table and the id table are passed, so mapBindings fills all six slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogClockDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the mapped child views are only type-checked, no field keeps them
        LinearLayout container = (LinearLayout) bindings[2];
        WheelView wheel1 = (WheelView) bindings[3];
        WheelView wheel2 = (WheelView) bindings[4];
        WheelView wheel3 = (WheelView) bindings[5];
        this.mboundView01 = (CommonDialogHasTopNavigationBinding) bindings[1];
        // Links the included binding to this one so its rebind requests go through this binding.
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
        // Invalidates the included binding as well, so both are rebound on the next pass.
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
        // Checked after the lock is released. Pending work in the included layout alone is enough
        // to report true.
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
        // Passes the lifecycle owner on so the included binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding clears its own flag, then runs any pending bindings of the included layout.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
