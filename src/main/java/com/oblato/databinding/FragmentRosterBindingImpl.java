/*
 * Fills the superclass fields from a 14-slot array that mapBindings builds from the root. Slot 2
 * is the included base-list binding inside the linear layout at slot 1, and slots 3 to 13 are
 * views located by id. The base list is the only observed child, so mDirtyFlags uses bit 0x1 for
 * its field-0 changes and bit 0x2 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and then forward to that child.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRosterBindingImpl extends FragmentRosterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 14 matches the count passed to mapBindings; the view at slot 1 hosts one include
        // stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_list"},
            new int[] {2},
            new int[] {2131558653});
        // Ids whose views mapBindings places in slots 3 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362577, 3);
        sViewsWithIds.put(2131362444, 4);
        sViewsWithIds.put(2131362424, 5);
        sViewsWithIds.put(2131362405, 6);
        sViewsWithIds.put(2131362197, 7);
        sViewsWithIds.put(2131362461, 8);
        sViewsWithIds.put(2131362462, 9);
        sViewsWithIds.put(2131362566, 10);
        sViewsWithIds.put(2131362571, 11);
        sViewsWithIds.put(2131363282, 12);
        sViewsWithIds.put(2131362866, 13);
    }

    public FragmentRosterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly. For example, the search
        // box comes from slot 7 and the title bar from slot 3, so a mismatch would fail a cast or
        // swap two views.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.oblato.databinding.LayoutBaseListBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.layoutList);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll calls into layoutList.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full rebind and drops any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the child's.
        if (layoutList.hasPendingBindings()) {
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
        layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the base list, is routed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseList((com.oblato.databinding.LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseList(com.oblato.databinding.LayoutBaseListBinding LayoutBaseList, int fieldId) {
        // A field-0 change ORs in 0x1, so 0x2 becomes 0x3; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags are cleared before the child runs, so changes made during its pass are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutList);
    }
    /**
     * All bits set until the constructor's invalidateAll resets the value to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutBaseList
        flag 1 (0x2L): null
    flag mapping end*/
}
