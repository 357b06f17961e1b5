/*
 * Fills the seven view fields declared by ActivityChooseNativeWordfileBinding from an inflated
 * tree and keeps rebind bookkeeping for a layout with no data variables. Construction runs
 * mapBindings once into a 9-slot array, passes the typed views up, tags the root with this
 * binding, then calls invalidateAll. Each later executeBindings only clears the dirty flag.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChooseNativeWordfileBindingImpl extends ActivityChooseNativeWordfileBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to the array slot where mapBindings stores that view; slots run
        // 1 to 8, with 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362568, 1);
        sViewsWithIds.put(2131362467, 2);
        sViewsWithIds.put(2131362961, 3);
        sViewsWithIds.put(2131363284, 4);
        sViewsWithIds.put(2131361961, 5);
        sViewsWithIds.put(2131363286, 6);
        sViewsWithIds.put(2131362174, 7);
        sViewsWithIds.put(2131362858, 8);
    }

    public ActivityChooseNativeWordfileBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityChooseNativeWordfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the casts: the button comes from slot 5, the search field from 7, the image
        // from 2, the list from 8, the custom view from 3, and the two text views from 4 then 6,
        // matching the superclass constructor's argument order.
        super(bindingComponent, root
            , (com.noober.background.view.BLButton) bindings[5]
            , (com.oblato.app.weight.SearchEditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.oblato.app.weight.ChrysanthemumView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared on the line above before this binding is stored on it, so
        // a later bind on the same root can find this instance.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables or observables to
                // track apart.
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
        // Returns true for any id without storing the value, so callers never get a false result
        // from this binding.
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
            // No view is updated here; the lock only pairs this write with the reads in
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
