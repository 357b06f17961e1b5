/*
 * Concrete binding for a layout that has no variables and no bound expressions. The constructor
 * maps the root and three id-tagged child views into a four-slot array, records this binding on
 * the root and marks it dirty. After that, invalidateAll and executeBindings only set and clear
 * one dirty flag, and hasPendingBindings reads it under the same lock.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogBaseBottomStringBindingImpl extends DialogBaseBottomStringBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each child id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids use slots 1 to 3.
        sViewsWithIds.put(2131363144, 1);
        sViewsWithIds.put(2131362859, 2);
        sViewsWithIds.put(2131363143, 3);
    }

    public DialogBaseBottomStringBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are four slots: the root at index 0 plus the three ids above. The layout includes
        // no other layouts, hence the null includes argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogBaseBottomStringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the mapped child views are only type-checked, no field keeps them
        RecyclerView mappedList = (RecyclerView) bindings[2];
        TextView mappedText3 = (TextView) bindings[3];
        TextView mappedText1 = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with 1 and schedules the first
        // rebind.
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
            // The read happens under the same lock that invalidateAll and executeBindings take
            // when they write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor got a count of 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step here, since no views take values from
            // expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and each
     * executeBindings resets it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
