/*
 * Concrete binding for the compact chat message child layout, whose root is a RelativeLayout. The
 * constructor maps the root plus four children listed in sViewsWithIds, clears the root's tag and
 * calls invalidateAll. The other methods only set, test and clear a single dirty bit, because
 * nothing is bound.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemChatMessageCompactChildBindingImpl extends ItemChatMessageCompactChildBinding  {

    /**
     * Maps each child view ID to its bindings-array slot. Slots 1 to 4 follow slot 0, which holds
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362406, 1);
        sViewsWithIds.put(2131362434, 2);
        sViewsWithIds.put(2131363174, 3);
        sViewsWithIds.put(2131363177, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemChatMessageCompactChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // The count 5 is the root plus the four mapped children; only bindings[0] is used
        // afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
