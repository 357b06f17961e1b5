/*
 * Binds a list-item layout rooted in a LinearLayout that holds a CustomAvatarView, an ImageView, a
 * LinearLayout and ten TextViews, all found by view ID. No variables are declared, so the binding
 * carries no data: construction maps and type-checks the views, tags the root and marks itself
 * dirty, and the later executeBindings only clears that mark.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblato.app.weight.CustomAvatarView;

public class ItemRosterBindingImpl extends ItemRosterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from these values, not from ID order, so reordering the puts changes
        // nothing while editing a value moves a view to another slot.
        sViewsWithIds.put(2131362438, 1);
        sViewsWithIds.put(2131362439, 2);
        sViewsWithIds.put(2131363219, 3);
        sViewsWithIds.put(2131363220, 4);
        sViewsWithIds.put(2131363218, 5);
        sViewsWithIds.put(2131362552, 6);
        sViewsWithIds.put(2131363202, 7);
        sViewsWithIds.put(2131363246, 8);
        sViewsWithIds.put(2131363203, 9);
        sViewsWithIds.put(2131363191, 10);
        sViewsWithIds.put(2131363171, 11);
        sViewsWithIds.put(2131363173, 12);
        sViewsWithIds.put(2131363217, 13);
    }

    public ItemRosterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 14 is the root slot plus the thirteen mapped slots; a slot value at or above it
        // would not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemRosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The bound views are not kept, only their types are checked
        CustomAvatarView avatarView1 = (CustomAvatarView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        TextView textView11 = (TextView) bindings[11];
        TextView textView12 = (TextView) bindings[12];
        TextView textView10 = (TextView) bindings[10];
        TextView textView7 = (TextView) bindings[7];
        TextView textView9 = (TextView) bindings[9];
        TextView textView13 = (TextView) bindings[13];
        TextView textView5 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[4];
        TextView textView8 = (TextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any variable id is answered with true, and nothing is stored or rebound.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here; hasPendingBindings reads false until the next invalidateAll
            // sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
