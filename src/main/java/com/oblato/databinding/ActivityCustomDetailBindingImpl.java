/*
 * Maps the custom detail layout into fourteen slots: the root LinearLayout at slot 0, a second
 * LinearLayout at slot 1 holding an included view line binding at slot 2, and eleven id-tagged
 * views in slots 3 to 13 that go to the parent constructor. Apart from the included child it has
 * no variables or observed fields, so its single dirty bit stands for a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the view line child so it refreshes together with this binding.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCustomDetailBindingImpl extends ActivityCustomDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains a view_line include whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_line"},
            new int[] {2},
            new int[] {com.oblato.R.layout.view_line});
        // Each put pairs a view id with its slot. These fill slots 3 to 13, because slot 2 is
        // taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363139, 3);
        sViewsWithIds.put(2131363140, 4);
        sViewsWithIds.put(2131362385, 5);
        sViewsWithIds.put(2131363141, 6);
        sViewsWithIds.put(2131363142, 7);
        sViewsWithIds.put(2131363138, 8);
        sViewsWithIds.put(2131363137, 9);
        sViewsWithIds.put(2131363143, 10);
        sViewsWithIds.put(2131362856, 11);
        sViewsWithIds.put(2131361995, 12);
        sViewsWithIds.put(2131361994, 13);
    }
    /**
     * Holds the included view line binding read from slot 2. Every method that forwards to the
     * child dereferences it without a null check.
     */
    @Nullable
    public final com.oblato.databinding.ViewLineBinding viewLine;

    public ActivityCustomDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCustomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order, beginning with
        // slots 13 and 12. Moving a slot in the id table needs the matching change here.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The child is read before setContainedBinding and invalidateAll, both of which use it.
        // Reading it any later would make invalidateAll's viewLine call fail on null.
        this.viewLine = (com.oblato.databinding.ViewLineBinding) bindings[2];
        setContainedBinding(this.viewLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        viewLine.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own bit is clear, pending work in the included child still
        // counts as pending.
        if (viewLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report is declined and none triggers a
        // rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately after this binding's bit is cleared.
        executeBindingsOn(viewLine);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
