/*
 * Binds the item_custom_all layout: a LinearLayout root that includes a view_line layout, with no
 * variables. The public constructor maps ten slots, including a child ViewLineBinding for the
 * include, registers that child, stores this binding on the root and marks both bindings dirty.
 * Each lifecycle call is passed on to the child: invalidateAll invalidates it, hasPendingBindings
 * also asks it, setLifecycleOwner forwards the owner to it, and executeBindings clears this flag
 * before running the child's bindings.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblato.R;

public class ItemCustomAllBindingImpl extends ItemCustomAllBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 10 matches the bindings array size passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 holds one include, view_line, whose binding goes to slot 1; so the id
        // table starts at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_line"},
            new int[] {1},
            new int[] {R.layout.view_line});
        // view id -> index in the mapped bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight ids fill slots 2 to 9, giving ten slots with root and include.
        sViewsWithIds.put(2131363210, 2);
        sViewsWithIds.put(2131363225, 3);
        sViewsWithIds.put(2131363223, 4);
        sViewsWithIds.put(2131363220, 5);
        sViewsWithIds.put(2131363214, 6);
        sViewsWithIds.put(2131363215, 7);
        sViewsWithIds.put(2131363222, 8);
        sViewsWithIds.put(2131363216, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ViewLineBinding mboundView1;

    public ItemCustomAllBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills slot 1 with the ViewLineBinding built for the include and slots 2 to 9
        // with the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewLineBinding) bindings[1];
        // Registers the child binding so the parent becomes its container.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the child so that both are rebound on the next pass.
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
        // Checked outside the lock, so pending work in the child also makes this return true.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included layout follows this binding's lifecycle.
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
        // Runs the child's bindings after this flag is cleared; this binding itself writes no view
        // values.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
