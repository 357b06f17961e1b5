/*
 * Binds the form input layout. A nine-slot array holds the root in slot 0 and eight id-mapped
 * views in slots 1 to 8. The private constructor passes only the root and slot 8 up as fields.
 * After that the usual flag cycle runs: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears the flag without touching views.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormInputViewBindingImpl extends FormInputViewBinding {

    /**
     * Maps view ids to slots 1 to 8, which is why mapBindings is asked for nine slots.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131362549, 1);
        viewIdIndexMap.put(2131362979, 2);
        viewIdIndexMap.put(2131362363, 3);
        viewIdIndexMap.put(2131362479, 4);
        viewIdIndexMap.put(2131362386, 5);
        viewIdIndexMap.put(2131362385, 6);
        viewIdIndexMap.put(2131361912, 7);
        viewIdIndexMap.put(2131363349, 8);
    }

    /**
     * All ones at creation; the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FormInputViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }
    // Takes the already mapped views so they can be handed to the superclass constructor.
    private FormInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 8 is the separator, the last entry in viewIdIndexMap.
        // Slots 1 to 7 are filled but not stored.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (View) bindings[8]
            );
        // The root's tag is cleared once it is mapped, and setRootTag then marks the root with
        // this binding.
        containerLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
