/*
 * Connects the activity_add_project_compan tree to its parent's fields and coordinates five nested
 * bindings. Two are divider lines held here as mboundView11 and mboundView12; the other three are
 * the remark, picture upload and button layouts. The constructor maps the tree into 21 slots,
 * hands them out, links each nested binding and marks itself dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all five children in
 * the same order. onFieldChange only records whole-child changes of three of them in mDirtyFlags.
 * The layout itself has no variables or expressions.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblato.BR;
import com.oblato.R;

public class ActivityAddProjectCompanBindingImpl extends ActivityAddProjectCompanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 and 1 are LinearLayouts, 2 to 5 are the includes inside slot 1, 6 is
        // the button include in the root, and 7 to 20 are the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The button layout is included directly in the root and fills slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {6},
            new int[] {R.layout.bottom_button_layout});
        // view_line is included twice, in slots 2 and 3, and each copy gets its own binding
        // object.
        sIncludes.setIncludes(1, 
            new String[] {"view_line", "view_line", "base_remark_layout", "base_upload_pic_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_line, R.layout.view_line,
                R.layout.base_remark_layout, R.layout.base_upload_pic_layout});
        // Fourteen ids map to slots 7 to 20. The constructor reads these views back by slot
        // number, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.companyItemView2, 7);
        sViewsWithIds.put(R.id.companyItemView1, 8);
        sViewsWithIds.put(R.id.itemContainer, 9);
        sViewsWithIds.put(R.id.groupTitleText, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.companyItemView4, 12);
        sViewsWithIds.put(R.id.companyItemView3, 13);
        sViewsWithIds.put(R.id.companyItemView5, 14);
        sViewsWithIds.put(R.id.companyItemView6, 15);
        sViewsWithIds.put(R.id.companyItemView8, 16);
        sViewsWithIds.put(R.id.companyItemView7, 17);
        sViewsWithIds.put(R.id.companyItemView9, 18);
        sViewsWithIds.put(R.id.addressText, 19);
        sViewsWithIds.put(R.id.logoImage, 20);
    }
    // views
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView11;
    /**
     * mboundView11 and mboundView12 hold the two view_line bindings from slots 2 and 3. The parent
     * declares no fields for them, so they live here, and they have no observable field id.
     */
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView12;

    public ActivityAddProjectCompanBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and returns a 21-entry array indexed by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddProjectCompanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, companyItemView1 takes slot
        // 17 and companyItemView8 takes slot 16. Each cast throws ClassCastException at
        // construction if the view in its slot has another type.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[20]
            , (com.oblato.databinding.BottomButtonLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.oblato.databinding.BaseRemarkLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.oblato.databinding.BaseUploadPicLayoutBinding) bindings[5]
            , (com.oblato.app.weight.WithBaseItemView) bindings[17]
            , (com.oblato.app.weight.WithBaseItemView) bindings[18]
            , (com.oblato.app.weight.WithBaseItemView) bindings[14]
            , (com.oblato.app.weight.WithBaseItemView) bindings[13]
            , (com.oblato.app.weight.WithBaseItemView) bindings[8]
            , (com.oblato.app.weight.WithBaseItemView) bindings[7]
            , (com.oblato.app.weight.WithBaseItemView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.oblato.app.weight.WithBaseItemView) bindings[16]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // These two fields can only be set after super returns, and each is linked as contained
        // right after it is assigned.
        this.mboundView11 = (com.oblato.databinding.ViewLineBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.oblato.databinding.ViewLineBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        // All five children must be linked and non-null before invalidateAll below, which calls
        // invalidateAll on every one of them.
        setContainedBinding(this.baseRemarkLayout);
        setContainedBinding(this.baseUploadPicLayout);
        setContainedBinding(this.bottomButtonLayout);
        setRootTag(root);
        // Runs after the field initializer has set every bit. It narrows the flags to 0x8 and
        // invalidates each child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Bits 0x1 to 0x4 stay clear because every child is
                // invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // The view_line bindings have no bit in mDirtyFlags, so they are reset here directly
        // rather than through onFieldChange.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        baseRemarkLayout.invalidateAll();
        baseUploadPicLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the five children are then asked in order,
        // and the first true ends the check.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (baseRemarkLayout.hasPendingBindings()) {
            return true;
        }
        if (baseUploadPicLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, the value is dropped and the
        // result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All five children, including both view_line bindings, get the same owner so they observe
        // under one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        baseRemarkLayout.setLifecycleOwner(lifecycleOwner);
        baseUploadPicLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids: 0 is upload, 1 is remark and 2 is button, an order unlike the include order.
        // This matches the count of 3 given to the parent. The view_line bindings have no id, and
        // any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseUploadPicLayout((com.oblato.databinding.BaseUploadPicLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBaseRemarkLayout((com.oblato.databinding.BaseRemarkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBottomButtonLayout((com.oblato.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseUploadPicLayout(com.oblato.databinding.BaseUploadPicLayoutBinding BaseUploadPicLayout, int fieldId) {
        // Only a BR._all change of the upload binding sets bit 0x1; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseRemarkLayout(com.oblato.databinding.BaseRemarkLayoutBinding BaseRemarkLayout, int fieldId) {
        // Same rule for the remark binding, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.oblato.databinding.BottomButtonLayoutBinding BottomButtonLayout, int fieldId) {
        // Same rule for the button binding, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving meanwhile sets a new
            // bit. The children then execute in the same order that invalidateAll uses.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(baseRemarkLayout);
        executeBindingsOn(baseUploadPicLayout);
        executeBindingsOn(bottomButtonLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseUploadPicLayout
        flag 1 (0x2L): baseRemarkLayout
        flag 2 (0x4L): bottomButtonLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
