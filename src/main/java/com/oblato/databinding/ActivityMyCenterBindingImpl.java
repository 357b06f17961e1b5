/*
 * Binds a NestedScrollView-rooted layout with many child views. A 28-entry ID table drives
 * mapBindings to fill a 29-slot array, and the private constructor casts each slot into the
 * parent's fields: one CustomAvatarView, fourteen LinearLayouts, three Switches, seven TextViews
 * and three WithBaseItemViews. The binding holds no variables or observables. Its only state is a
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblato.app.weight.CustomAvatarView;
import com.oblato.app.weight.WithBaseItemView;

public class ActivityMyCenterBindingImpl extends ActivityMyCenterBinding {

    /**
     * Each value is a slot in the bindings array, from 1 to 28, and each is used once. Slot 0 is
     * the root, so the size passed to mapBindings is 29. Adding a view means adding an entry here,
     * raising that size and inserting a matching cast below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363114, 1);
        sViewsWithIds.put(2131363113, 2);
        sViewsWithIds.put(2131363115, 3);
        sViewsWithIds.put(2131362402, 4);
        sViewsWithIds.put(2131362581, 5);
        sViewsWithIds.put(2131362587, 6);
        sViewsWithIds.put(2131362567, 7);
        sViewsWithIds.put(2131363010, 8);
        sViewsWithIds.put(2131362584, 9);
        sViewsWithIds.put(2131363012, 10);
        sViewsWithIds.put(2131362536, 11);
        sViewsWithIds.put(2131363011, 12);
        sViewsWithIds.put(2131362578, 13);
        sViewsWithIds.put(2131363309, 14);
        sViewsWithIds.put(2131362526, 15);
        sViewsWithIds.put(2131363110, 16);
        sViewsWithIds.put(2131362580, 17);
        sViewsWithIds.put(2131362579, 18);
        sViewsWithIds.put(2131363388, 19);
        sViewsWithIds.put(2131363387, 20);
        sViewsWithIds.put(2131363389, 21);
        sViewsWithIds.put(2131362529, 22);
        sViewsWithIds.put(2131362560, 23);
        sViewsWithIds.put(2131362573, 24);
        sViewsWithIds.put(2131362559, 25);
        sViewsWithIds.put(2131362517, 26);
        sViewsWithIds.put(2131363124, 27);
        sViewsWithIds.put(2131363125, 28);
    }

    public ActivityMyCenterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 29 slots: the root plus 28 mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivityMyCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot numbers. For example,
        // the avatar view comes first from slot 4, and the three Switches come from slots 8, 12
        // and 10 in that order. Swapping two casts of the same type would compile but bind the
        // wrong views.
        super(bindingComponent, root
            , (CustomAvatarView) bindings[4]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (Switch) bindings[8]
            , (Switch) bindings[12]
            , (Switch) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (WithBaseItemView) bindings[20]
            , (WithBaseItemView) bindings[19]
            , (WithBaseItemView) bindings[21]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view only after the root's tag has been cleared above.
        setRootTag(root);
        // Runs after the field initializer, so the flags drop from all ones to 1, and a rebind is
        // requested before the constructor returns.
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
        // Reports true from construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
