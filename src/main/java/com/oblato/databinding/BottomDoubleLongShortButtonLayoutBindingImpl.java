/*
 * Binds the long-short double-button layout, which has no includes and sets no view values.
 * mapBindings fills three slots: the root LinearLayout in slot 0 and the two named TextViews in
 * slots 1 and 2, which go to the parent's fields. Dirty state is one flag word guarded by this
 * object's lock. executeBindings only clears that word, so a rebind changes no views.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BottomDoubleLongShortButtonLayoutBindingImpl extends BottomDoubleLongShortButtonLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The first named id goes to slot 1 (tvAddImg) and the second to slot 2 (btnHandle). With
        // the root in slot 0, the count passed to mapBindings is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361972, 1);
        sViewsWithIds.put(2131361975, 2);
    }

    public BottomDoubleLongShortButtonLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The root in slot 0 is cast only so its tag can be cleared; no field keeps it.
     */
    private BottomDoubleLongShortButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
