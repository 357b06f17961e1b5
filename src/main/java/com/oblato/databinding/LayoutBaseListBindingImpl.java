/*
 * Concrete binding for layout_base_list, built from an array of root views. mapBindings fills two
 * slots, with slot 0 holding the SmartRefreshLayout root and slot 1 the RecyclerView, and both are
 * handed to the parent's final fields. A dirty-flag word is set on invalidation and cleared by
 * executeBindings, which updates no views.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutBaseListBindingImpl extends LayoutBaseListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * The constructor takes a View array. root[0] becomes the binding's root, and setRootTag tags
     * every view in the array.
     */
    public LayoutBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutBaseListBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The casts depend on slot order: slot 1 must hold the RecyclerView, as mapped in
        // sViewsWithIds, and slot 0 the SmartRefreshLayout at the root.
        super(bindingComponent, root[0]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is the root view, so this clears the root's plain tag after mapBindings
        // has read it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
