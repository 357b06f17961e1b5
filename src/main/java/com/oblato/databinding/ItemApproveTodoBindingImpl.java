/*
 * Concrete binding for the approve item: it maps the root and thirteen keyed views into a
 * fourteen-slot array, hands slots 3 and 5 to the parent as the bottom and top dividers, and
 * leaves the rest unreferenced. Its one dirty bit is set at construction and cleared by
 * executeBindings, which updates no views.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemApproveTodoBindingImpl extends ItemApproveTodoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen keys take slots 1 to 13; the entries for slots 3 and 5 are the ones kept as
        // dividers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363237, 1);
        sViewsWithIds.put(2131363236, 2);
        sViewsWithIds.put(2131363347, 3);
        sViewsWithIds.put(2131362875, 4);
        sViewsWithIds.put(2131363348, 5);
        sViewsWithIds.put(2131362554, 6);
        sViewsWithIds.put(2131363231, 7);
        sViewsWithIds.put(2131361984, 8);
        sViewsWithIds.put(2131361987, 9);
        sViewsWithIds.put(2131361982, 10);
        sViewsWithIds.put(2131361983, 11);
        sViewsWithIds.put(2131361979, 12);
        sViewsWithIds.put(2131361985, 13);
    }
    public long mDirtyFlags = -1L;

    public ItemApproveTodoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: the root at 0 plus the thirteen keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemApproveTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 3 becomes bottomDivider and slot 5 topDivider, matching the
        // parent constructor's parameter order.
        super(bindingComponent, root
            , (View) bindings[3]
            , (View) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared so this binding stays stored on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are always ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
