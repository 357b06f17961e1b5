/*
 * Supplies the concrete binding for the uploaded-state layout. The static table maps the two view
 * ids to array slots; mapBindings fills a three-slot array, slot 0 being the root, and the
 * constructor hands slots 1 and 2 to the parent's fields. The layout has no variables or observed
 * fields, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it,
 * requestRebind schedules the pass, and executeBindings clears it. Every access to the flags is
 * synchronized on this binding.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWaterUploadUploadedBindingImpl extends FragmentWaterUploadUploadedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array, so the frame goes
        // to slot 1 and the text view to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362321, 1);
        sViewsWithIds.put(2131363459, 2);
    }
    /**
     * Starts at -1, which is every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentWaterUploadUploadedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 for the frame and 2 for the text view, matching
        // the indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWaterUploadUploadedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the library used to find this view while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, meaning everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports success without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a binding pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
