/*
 * Binds the privacy policy share dialog. Four child views are mapped by id into slots 1 to 4 of a
 * five-slot array, but only the root is kept, by the superclass. The dirty-flag cycle is the same
 * as in the sibling bindings: invalidateAll sets 0x1 and requests a rebind, and executeBindings
 * clears the flag with no view work.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogUserPrivacyPolicyShareBindingImpl extends DialogUserPrivacyPolicyShareBinding {

    /**
     * Keys are view ids and values are bindings array slots; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131362138, 1);
        viewIdIndexMap.put(2131362141, 2);
        viewIdIndexMap.put(2131362139, 3);
        viewIdIndexMap.put(2131362140, 4);
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogUserPrivacyPolicyShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    // Takes the already mapped views so the root can be untagged after the superclass is set up.
    private DialogUserPrivacyPolicyShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view slot is passed to the superclass, so the four id-mapped views are located but
        // not kept.
        super(bindingComponent, root);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all that binding does here, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
