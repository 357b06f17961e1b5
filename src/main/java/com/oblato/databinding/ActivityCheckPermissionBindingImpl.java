/*
 * Connects an inflated layout to the typed view fields of its parent binding class. The public
 * constructor walks the view tree once to collect eight views by id, hands them to the superclass
 * in a fixed order, and marks the binding dirty. With no bindable variables, the dirty flag only
 * moves between set (after invalidateAll) and clear (after executeBindings), and
 * hasPendingBindings reports that state under the object's lock.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckPermissionBindingImpl extends ActivityCheckPermissionBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 to 8 of the array mapBindings fills; slot 0
        // holds the root, which is why the constructor asks for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362544, 1);
        sViewsWithIds.put(2131363265, 2);
        sViewsWithIds.put(2131362519, 3);
        sViewsWithIds.put(2131363262, 4);
        sViewsWithIds.put(2131362558, 5);
        sViewsWithIds.put(2131363266, 6);
        sViewsWithIds.put(2131362513, 7);
        sViewsWithIds.put(2131363261, 8);
    }

    public ActivityCheckPermissionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityCheckPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots 7, 3, 1, 5 as the four LinearLayout arguments and 8, 4, 2, 6 as the
        // four TextView arguments, so renumbering a slot in sViewsWithIds without changing it here
        // hands the superclass the wrong view or fails the cast.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer already set mDirtyFlags to all ones once super returned; this call
        // replaces that with 1 and requests the first rebind.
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
            // Reading under the same lock that invalidateAll and executeBindings write under keeps
            // this 64-bit read consistent with those writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored and no flag is raised.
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
            // Clearing the flag is the whole rebind: no view is written, and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
