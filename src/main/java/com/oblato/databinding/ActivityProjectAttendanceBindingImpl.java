/*
 * Builds the project attendance binding by finding five views by id under the root and passing
 * them to the abstract class. With no includes and no observed fields, the dirty flags only mark
 * whether the first pass is still pending. executeBindings just clears them.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityProjectAttendanceBindingImpl extends ActivityProjectAttendanceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; ids map to slots 1 to 5. For example, R.id.right_image
        // goes to slot 4 and becomes rightImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblato.R.id.header_layout, 1);
        sViewsWithIds.put(com.oblato.R.id.left_image, 2);
        sViewsWithIds.put(com.oblato.R.id.tab_layout, 3);
        sViewsWithIds.put(com.oblato.R.id.right_image, 4);
        sViewsWithIds.put(com.oblato.R.id.view_pager, 5);
    }

    public ActivityProjectAttendanceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots are located by id alone, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityProjectAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor's parameter order differs from the slot order: leftImage takes slot 2,
        // rightImage slot 4, and headerLayout slot 1.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stays set until executeBindings clears it.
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
        // No fields are observed, so every notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty flags: bit 0 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
