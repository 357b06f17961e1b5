/*
 * Wires the fragment_add_project_contract layout: a ten-slot view map, three included bindings and
 * five direct children. The constructor maps the tree once, passes slots to the parent type, links
 * each included binding to this one and invalidates everything. mDirtyFlags is the shared state.
 * invalidateAll and change reports from bottomButtons or uploadPicLayout set bits in it.
 * executeBindings clears it and rebinds the three includes in a fixed order, and
 * hasPendingBindings checks it before each include.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.BR;
import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public class FragmentAddProjectContractBindingImpl extends FragmentAddProjectContractBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray childIndexes;

    static {
        // Ten slots: 0 is the root, 1 is an inner LinearLayout, 2 and 3 are its two includes, 4 is
        // the root's include, and 5 to 9 are the children listed in childIndexes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"bottom_double_short_long_button_layout"}, new int[]{4}, new int[]{R.layout.bottom_double_short_long_button_layout});
        // Both includes sit inside slot 1, so they land in slots 2 and 3 in the order of the name
        // array.
        includedLayouts.setIncludes(1, new String[]{"view_line", "base_upload_pic_layout"}, new int[]{2, 3}, new int[]{R.layout.view_line, R.layout.base_upload_pic_layout});
        childIndexes = new SparseIntArray();
        // Ids map to slots 5 to 9. The constructor then passes 5 and 7 as firstItem and
        // secondItem, 6 as statusText, 8 as contractContainer and 9 as recyclerView.
        childIndexes.put(2131363453, 5);
        childIndexes.put(2131363334, 6);
        childIndexes.put(2131363457, 7);
        childIndexes.put(2131362555, 8);
        childIndexes.put(2131362851, 9);
    }

    /**
     * The view_line include has no field on the parent type, so it is kept here.
     */
    @Nullable
    public final com.oblato.databinding.ViewLineBinding viewLineLayout;

    public FragmentAddProjectContractBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, childIndexes));
    }

    // Receives the views mapped once by mapBindings
    private FragmentAddProjectContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order must match the parent constructor; for example, firstItem comes from slot
        // 5 and secondItem from slot 7, which are not adjacent.
        super(bindingComponent, root, (BottomDoubleShortLongButtonLayoutBinding) bindings[4], (LinearLayout) bindings[8],
                (RecyclerView) bindings[9], (TextView) bindings[6], (BaseUploadPicLayoutBinding) bindings[3],
                (WithBaseItemView) bindings[5], (WithBaseItemView) bindings[7]
        );
        setContainedBinding(this.bottomButtons);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Must be assigned before invalidateAll below, which calls into it.
        this.viewLineLayout = (com.oblato.databinding.ViewLineBinding) bindings[2];
        setContainedBinding(this.viewLineLayout);
        // All three includes are linked, but only bottomButtons and uploadPicLayout have cases in
        // onFieldChange.
        setContainedBinding(this.uploadPicLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock first; the includes then run in the order view
            // line, upload, buttons.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLineLayout);
        executeBindingsOn(uploadPicLayout);
        executeBindingsOn(bottomButtons);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest bit and marks a full invalidation without naming either
                // observed include.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so its own rebind runs when executeBindingsOn reaches
        // it.
        viewLineLayout.invalidateAll();
        uploadPicLayout.invalidateAll();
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
        // Reached only when this mask is zero; the first include with pending work ends the check.
        if (viewLineLayout.hasPendingBindings()) {
            return true;
        }
        if (uploadPicLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLineLayout.setLifecycleOwner(lifecycleOwner);
        uploadPicLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is bottomButtons and id 1 is uploadPicLayout; viewLineLayout has no case here.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((BottomDoubleShortLongButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeUploadPicLayout((BaseUploadPicLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtons(BottomDoubleShortLongButtonLayoutBinding BottomButtons, int fieldId) {
        // Only BR._all counts: it sets bit 0x1 and returns true, while a single-field change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadPicLayout(BaseUploadPicLayoutBinding UploadPicLayout, int fieldId) {
        // Same rule as bottomButtons but with bit 0x2, so both reports can be pending at once,
        // giving a mask of 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtons
        flag 1 (0x2L): uploadPicLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
