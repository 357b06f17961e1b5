/*
 * Concrete binding for layou_titilebar_view, which holds an included view_line layout as a child
 * binding. The constructor maps three slots (the root, the include and iv_back), registers the
 * child with setContainedBinding, and then invalidates. invalidateAll and setLifecycleOwner both
 * pass on to the child. hasPendingBindings is true if either this binding or the child is dirty,
 * and executeBindings clears this binding's flags before running the child's bindings.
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

public class LayouTitilebarViewBindingImpl extends LayouTitilebarViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in total. setIncludes(0, ...) places view_line inside the view in
        // slot 0, the root, and stores its binding in slot 1, which is why iv_back takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_line"},
            new int[] {1},
            new int[] {R.layout.view_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
    }
    @Nullable
    public final ViewLineBinding viewLineBinding;

    public LayouTitilebarViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayouTitilebarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // The child has to be assigned before invalidateAll runs below, because invalidateAll
        // calls into it.
        this.viewLineBinding = (ViewLineBinding) bindings[1];
        setContainedBinding(this.viewLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included layout counts as pending here, so a caller that waits on
        // this binding also waits for the child.
        if (viewLineBinding.hasPendingBindings()) {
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
        viewLineBinding.setLifecycleOwner(lifecycleOwner);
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
        // The child's pending bindings run as part of this same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(viewLineBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
