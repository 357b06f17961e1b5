/*
 * Binds the double-button layout: a root LinearLayout with an included line layout and two
 * TextViews found by id. The public constructor has mapBindings fill a four-slot array. The
 * private constructor passes slots 0, 2 and 3 to the parent constructor, adopts the included
 * binding from slot 1 and marks everything dirty. Dirty state is mDirtyFlags under this object's
 * lock, and invalidation, pending checks, the lifecycle owner and execution also go through to the
 * included binding.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BottomDoubleButtonLayoutBindingImpl extends BottomDoubleButtonLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 hosts the view_line include, which fills slot 1. The first named id goes to slot
        // 2 (btnComplete) and the second to slot 3 (btnProjectDrawer), so the array holds 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_line"}, new int[]{1}, new int[]{2131558852});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361971, 2);
        sViewsWithIds.put(2131361973, 3);
    }

    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView01;

    public BottomDoubleButtonLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomDoubleButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], bindingComponent);
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.oblato.databinding.ViewLineBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs after mboundView01 is set because invalidateAll uses it; it also turns the all-ones
        // initial flags into 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside the lock, and only after this binding's own
        // flags come back clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
