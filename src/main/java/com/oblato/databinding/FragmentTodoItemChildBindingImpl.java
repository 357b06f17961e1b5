/*
 * Concrete binding for fragment_todo_item_child. mapBindings turns the inflated tree into a
 * two-slot array (root LinearLayout at 0, included list binding at 1), which the private
 * constructor unpacks. A dirty-bit word, mDirtyFlags, guarded by synchronized(this), drives the
 * rest: invalidateAll sets it and cascades to the child, hasPendingBindings checks both,
 * onFieldChange sets bit 0 when the child reports a full change, and executeBindings clears the
 * flags and forwards to the child, because this layout has no expressions of its own.
 */
package com.oblato.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTodoItemChildBindingImpl extends FragmentTodoItemChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Two slots in all; the include whose parent sits in slot 0 is built from layout_base_list
        // and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_list"},
            new int[] {1},
            new int[] {com.oblato.R.layout.layout_base_list});
    }

    public FragmentTodoItemChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The tree is walked once here; the resulting Object[2] feeds the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentTodoItemChildBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (com.oblato.databinding.LayoutBaseListBinding) bindings[1]
            );
        // Makes this binding the child's container, so rebind requests from the child are routed
        // through this one.
        setContainedBinding(this.layoutBaseList);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups by view return it instead of
        // building a new one.
        setRootTag(root);
        // Marks everything dirty right away so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the table below, the whole-layout bit; bit 0 stays reserved for
                // child changes.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately.
        layoutBaseList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under the lock; the child is queried afterwards
            // without holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBaseList.hasPendingBindings()) {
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
        layoutBaseList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the single observer slot reserved by the base constructor's count
                // of 1.
                return onChangeLayoutBaseList((com.oblato.databinding.LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseList(com.oblato.databinding.LayoutBaseListBinding LayoutBaseList, int fieldId) {
        if (fieldId == com.oblato.BR._all) {
            synchronized(this) {
                    // OR keeps any bits already set, so 0x2 becomes 0x3 rather than being
                    // replaced.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change reported meanwhile sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBaseList);
    }
    /**
     * Starts as all ones (-1), so pending bindings read as true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBaseList
        flag 1 (0x2L): null
    flag mapping end*/
}
