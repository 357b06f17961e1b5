/*
 * Concrete binding for the approval record screen. It finds the EditText, two ImageViews and an
 * included list layout, and forwards all binding work to that included layout. mDirtyFlags holds
 * two bits: invalidateAll and onChangeLayoutBaseList set them under the instance lock, and
 * executeBindings clears them before binding the child.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

public class ActivityApprovalRecordBindingImpl extends ActivityApprovalRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 the included layout_base_list placed
        // inside the root, and 2 to 4 the views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_list"},
            new int[] {1},
            new int[] {com.oblato.R.layout.layout_base_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblato.R.id.edit_text, 2);
        sViewsWithIds.put(com.oblato.R.id.first_image_view, 3);
        sViewsWithIds.put(com.oblato.R.id.second_image_view, 4);
    }

    public ActivityApprovalRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Both tables are passed because this layout has an include as well as plain views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LayoutBaseListBinding) bindings[1]
            );
        // Only the include is a child binding; the EditText and ImageViews are plain views with no
        // bound expressions.
        setContainedBinding(this.layoutBaseList);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-invalidation bit, because with one child the layout needs
                // only two bits.
                mDirtyFlags = 0x2L;
        }
        layoutBaseList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is also checked, so pending work inside the included list keeps this binding
        // reported as pending.
        if (layoutBaseList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBaseList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; every other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseList((LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseList(LayoutBaseListBinding LayoutBaseList, int fieldId) {
        // Sets bit 0x1 only for a whole-object change of the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before binding the child means a change raised during executeBindingsOn is
            // recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBaseList);
    }
    // 0x1: layoutBaseList changed, 0x2: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
