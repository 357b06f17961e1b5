/*
 * Binds a layout whose root LinearLayout holds one included button layout and one further child,
 * and keeps the included binding in step with this one. Construction maps three view slots once,
 * hands the included binding to the parent type, marks everything dirty and asks for a rebind. The
 * dirty mask mDirtyFlags is the shared state. invalidateAll and change reports from the included
 * binding set bits in it. executeBindings clears it and then runs the included binding.
 * hasPendingBindings reads it before asking the included binding.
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

public class DialogAttendancePartShadowPopupBindingImpl extends DialogAttendancePartShadowPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray childIndexes;

    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included button layout, and 2 is the
        // child listed in childIndexes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include inside slot 0 is bound into slot 1 with this layout, so bindings[1] holds a
        // binding object, not a View.
        includedLayouts.setIncludes(0, new String[]{"bottom_double_button_layout"}, new int[]{1}, new int[]{R.layout.bottom_double_button_layout});
        childIndexes = new SparseIntArray();
        // Puts the child with this view id into slot 2; no field here receives it.
        childIndexes.put(2131362844, 2);
    }

    public DialogAttendancePartShadowPopupBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the three-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, childIndexes));
    }

    // Receives the views mapped once by mapBindings
    private DialogAttendancePartShadowPopupBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The parent type receives slot 1 as bottomDoubleButtonLayout.
        super(bindingComponent, root, (BottomDoubleButtonLayoutBinding) bindings[1]);
        // Links the included binding to this one as its container.
        setContainedBinding(this.bottomDoubleButtonLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come after the assignments above, because invalidateAll calls into
        // bottomDoubleButtonLayout and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before any work, so a change reported while the
            // include rebinds sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomDoubleButtonLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the top bit in the mapping below; any non-zero value keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down so the included layout also rebinds.
        bottomDoubleButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the included binding is asked only when
            // they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomDoubleButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id and value is accepted and true is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, including null.
        bottomDoubleButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDoubleButtonLayout((BottomDoubleButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDoubleButtonLayout(BottomDoubleButtonLayoutBinding BottomDoubleButtonLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true; a single-field change
        // of the include returns false and leaves the mask alone.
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
        flag 0 (0x1L): bottomDoubleButtonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
