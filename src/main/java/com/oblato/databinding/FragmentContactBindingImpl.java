/*
 * Wires the fragment_contact layout: a six-slot view map, one included button bar and four item
 * views. The constructor maps the tree once, passes slots to the parent type, links the include
 * and invalidates everything. mDirtyFlags is the shared state. invalidateAll and the bottomButtons
 * change callback set it, executeBindings clears it before rebinding the include, and
 * hasPendingBindings reads it first.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oblato.BR;
import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray childIndexes;

    static {
        // Six slots: 0 is the root LinearLayout, 1 is the button bar include, and 2 to 5 are the
        // item views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"bottom_double_short_long_button_layout"}, new int[]{1}, new int[]{R.layout.bottom_double_short_long_button_layout});
        childIndexes = new SparseIntArray();
        // Slots 2 to 5 follow put order, and each lands in one of the four item fields.
        childIndexes.put(2131363474, 2);
        childIndexes.put(2131363455, 3);
        childIndexes.put(2131363451, 4);
        childIndexes.put(2131363456, 5);
    }

    public FragmentContactBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, childIndexes));
    }

    // Receives the views mapped once by mapBindings
    private FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots run against the field names: firstItem is slot 4, secondItem is slot 3, thirdItem
        // is slot 5 and fourthItem is slot 2.
        super(bindingComponent, root, (BottomDoubleShortLongButtonLayoutBinding) bindings[1], (WithBaseItemView) bindings[4],
                (WithBaseItemView) bindings[3], (WithBaseItemView) bindings[5], (WithBaseItemView) bindings[2]
        );
        // Links the include before invalidateAll below calls into it.
        setContainedBinding(this.bottomButtons);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first rebind after every field is set.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a change reported meanwhile sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomButtons);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; any non-zero mask keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own mask is zero.
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, null included.
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is bottomButtons; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((BottomDoubleShortLongButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtons(BottomDoubleShortLongButtonLayoutBinding BottomButtons, int fieldId) {
        // Only BR._all sets 0x1 and returns true; single-field changes return false and leave the
        // mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
