/*
 * Builds the binding from six slots. The root linear layout at 0 holds a relative layout at 1,
 * which hosts the base-list include at 2, and slots 3 to 5 are the recycler view and two image
 * views found by id. Bits 0x1 (base-list change) and 0x2 (full invalidation) make up the dirty
 * state. Each invalidation, pending check, lifecycle change and execution is passed on to the
 * base-list child.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTodoItemBindingImpl extends FragmentTodoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's parent is slot 1, the relative layout, not the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_list"},
            new int[] {2},
            new int[] {2131558653});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362857, 3);
        sViewsWithIds.put(2131362399, 4);
        sViewsWithIds.put(2131362464, 5);
    }

    public FragmentTodoItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTodoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view comes from slot 3 and the images from slots 4 and 5, so the argument
        // order differs from the slot order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.oblato.databinding.LayoutBaseListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.layoutBaseList);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Must follow field assignment, because invalidateAll calls into layoutBaseList.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        layoutBaseList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are found clear.
        if (layoutBaseList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBaseList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is routed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseList((com.oblato.databinding.LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseList(com.oblato.databinding.LayoutBaseListBinding LayoutBaseList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A field-0 change ORs in 0x1, e.g. 0x2 becomes 0x3; other field ids are
                        // ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes during its pass set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBaseList);
    }
    /**
     * All bits set until the constructor's invalidateAll leaves only 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutBaseList
        flag 1 (0x2L): null
    flag mapping end*/
}
