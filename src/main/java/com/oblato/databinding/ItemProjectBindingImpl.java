/*
 * Concrete binding for item_project, whose layout embeds a view_line include held in mboundView1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding's own state and then on the child. Refreshing the item therefore also refreshes the
 * included line.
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

import com.oblato.R;

public class ItemProjectBindingImpl extends ItemProjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the included view_line at 1, and the nine id-mapped views
        // at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares, for the view at index 0, one include tagged view_line whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_line"},
            new int[] {1},
            new int[] {R.layout.view_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_project_name, 2);
        sViewsWithIds.put(R.id.tv_project_address, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.v_project_unsettled_line, 5);
        sViewsWithIds.put(R.id.tv_project_unsettled_amt, 6);
        sViewsWithIds.put(R.id.tv_project_unsettled_amt_unit, 7);
        sViewsWithIds.put(R.id.v_project_settled_line, 8);
        sViewsWithIds.put(R.id.tv_project_settled_amt, 9);
        sViewsWithIds.put(R.id.tv_project_settled_amt_unit, 10);
    }
    // views
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView1;

    public ItemProjectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.oblato.databinding.ViewLineBinding) bindings[1];
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.mboundView1);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated first, then one rebind is requested here, which reaches both
        // bindings through executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included line counts as pending for the item even when its own flag
        // is clear.
        if (mboundView1.hasPendingBindings()) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Own flags are cleared first, then the child's pending bindings run in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
