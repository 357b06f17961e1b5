/*
 * Binds a login layout whose root is a LinearLayout. An eleven-entry ID table drives mapBindings
 * to fill a twelve-slot array, and the private constructor casts those slots to text fields, an
 * EditText pair, a CheckBox, an ImageView and a LinearLayout for the parent. The binding holds no
 * variables or observables. Its dirty flag is raised by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Values 1 to 11 are used once each, and
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363249, 1);
        sViewsWithIds.put(2131362562, 2);
        sViewsWithIds.put(2131362195, 3);
        sViewsWithIds.put(2131362445, 4);
        sViewsWithIds.put(2131361989, 5);
        sViewsWithIds.put(2131362194, 6);
        sViewsWithIds.put(2131362572, 7);
        // This key is taken from the imported androidx.appcompat R class rather than from a
        // literal, so slot 8 is whichever view carries that ID.
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(2131363109, 9);
        sViewsWithIds.put(2131361988, 10);
        sViewsWithIds.put(2131363259, 11);
    }

    public ActivityLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots: the root plus eleven mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor's parameters. For example, the CheckBox
        // comes from slot 8, which the table fills through the R class key.
        super(bindingComponent, root
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (CheckBox) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's tag has been cleared.
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all ones to 1 before construction
        // ends.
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
        // Stores nothing and answers true for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the answer is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag ends the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
