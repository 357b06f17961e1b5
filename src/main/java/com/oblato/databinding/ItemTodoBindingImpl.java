/*
 * Binds a list-item layout rooted in a RelativeLayout holding a RecyclerView, two LinearLayouts,
 * eleven TextViews and two separator views, all found by view ID. Only the two separators are
 * passed to the base class and kept, as bottomSeparator and topSeparator. There are no variables:
 * construction maps and type-checks the views, tags the root and marks itself dirty, and
 * executeBindings only clears that mark.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTodoBindingImpl extends ItemTodoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Sixteen IDs map to slots 1 to 16; slots 3 and 5 are the separators the constructor
        // passes on, so editing either value changes which view becomes a field.
        sViewsWithIds.put(2131363237, 1);
        sViewsWithIds.put(2131363236, 2);
        sViewsWithIds.put(2131363347, 3);
        sViewsWithIds.put(2131362875, 4);
        sViewsWithIds.put(2131363348, 5);
        sViewsWithIds.put(2131362555, 6);
        sViewsWithIds.put(2131363232, 7);
        sViewsWithIds.put(2131362554, 8);
        sViewsWithIds.put(2131363231, 9);
        sViewsWithIds.put(2131361984, 10);
        sViewsWithIds.put(2131361987, 11);
        sViewsWithIds.put(2131361982, 12);
        sViewsWithIds.put(2131361983, 13);
        sViewsWithIds.put(2131361986, 14);
        sViewsWithIds.put(2131361979, 15);
        sViewsWithIds.put(2131361985, 16);
    }

    public ItemTodoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 17 is the root slot plus the sixteen mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to bottomSeparator and slot 5 to topSeparator, in the order the base
        // constructor takes them; swapping the arguments would swap the fields.
        super(bindingComponent, root
            , (View) bindings[3]
            , (View) bindings[5]
            );
        // The bound views are not kept, only their types are checked
        TextView textView15 = (TextView) bindings[15];
        TextView textView12 = (TextView) bindings[12];
        TextView textView13 = (TextView) bindings[13];
        TextView textView10 = (TextView) bindings[10];
        TextView textView16 = (TextView) bindings[16];
        TextView textView14 = (TextView) bindings[14];
        TextView textView11 = (TextView) bindings[11];
        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
        TextView textView9 = (TextView) bindings[9];
        TextView textView7 = (TextView) bindings[7];
        TextView textView2 = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // Any set bit counts as pending; right after construction only bit 0x1 is set.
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
