/*
 * Data-binding implementation for a layout whose root is a RelativeLayout holding an avatar view,
 * a name text and a delete checkbox. The public constructor lets mapBindings collect those views
 * into a four-slot array. The private constructor then checks their types, clears the root's tag,
 * records this binding on the root and marks it dirty. No variables are bound, so a rebind does
 * nothing but clear the dirty flag.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;

public class ItemEditPhotoTeamUserClockBindingImpl extends ItemEditPhotoTeamUserClockBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root
        // view, so the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_group, 1);
        sViewsWithIds.put(R.id.tv_name_group, 2);
        sViewsWithIds.put(R.id.cb_delete_group_user, 3);
    }

    public ItemEditPhotoTeamUserClockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 covers the root plus the three mapped ids, and it must stay above the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemEditPhotoTeamUserClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Only type-checks the bound views; they are not kept.
        CustomAvatarView avatarView = (CustomAvatarView) bindings[1];
        CheckBox deleteBox = (CheckBox) bindings[3];
        TextView nameView = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this narrows it to the single bit the
                // layout uses, so hasPendingBindings stays true until executeBindings runs.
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
            // Nothing is written to the views, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
