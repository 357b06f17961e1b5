/*
 * Fills FragmentRiskBinding from an inflated fragment_risk tree. mapBindings places the root
 * LinearLayout in slot 0 and seven id-located views in slots 1 through 7, and the private
 * constructor hands them to the superclass. With no included bindings and no observed fields, the
 * dirty-flag cycle touches only this object: invalidateAll sets one bit, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentRiskBindingImpl extends FragmentRiskBinding {

    /**
     * Fills slots 1 through 7 of an 8-slot array. There are no include tags, so mapBindings
     * receives null in place of an includes table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363322, 1);
        sViewsWithIds.put(2131363321, 2);
        sViewsWithIds.put(2131363320, 3);
        sViewsWithIds.put(2131362837, 4);
        sViewsWithIds.put(2131361986, 5);
        sViewsWithIds.put(2131361990, 6);
        sViewsWithIds.put(2131361988, 7);
    }

    public FragmentRiskBindingImpl(@androidx.annotation.NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentRiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order runs opposite to field order for the text views. firstText comes from slot 5,
        // sixthText from slot 1 and riskRecyclerView from slot 4.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the whole-layout flag. There is no child binding to
                // invalidate.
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
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no child bindings or
            // expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
