/*
 * Binds the activity_quick_depart layout, which has no expression variables. The static tables
 * tell mapBindings how to split the inflated tree into a 15-slot array, and the constructor hands
 * those slots to the parent class and registers five nested bindings. The other methods fan each
 * call out to those children. Dirty state is one long guarded by the object's lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it and runs the children, and
 * hasPendingBindings reads it along with each child's state.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityQuickDepartBindingImpl extends ActivityQuickDepartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two LinearLayouts that hold includes, 2 to 6 are the included
        // bindings and 7 to 14 are the views in sViewsWithIds, so this count, the count passed to
        // mapBindings and the highest index used must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {6},
            new int[] {com.oblato.R.layout.bottom_button_layout});
        // The four includes under slot 1 fill slots 2 to 5 in the order given, so the two
        // view_line entries become mboundView3 and mboundView4.
        sIncludes.setIncludes(1, 
            new String[] {"base_remark_layout", "view_line", "view_line", "base_upload_pic_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {com.oblato.R.layout.base_remark_layout,
                com.oblato.R.layout.view_line,
                com.oblato.R.layout.view_line,
                com.oblato.R.layout.base_upload_pic_layout});
        // mapBindings uses each key to place a view in the paired slot; for example the entry
        // paired with 12 ends up in bindings[12], which the private constructor passes on as
        // leaveDateItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363471, 7);
        sViewsWithIds.put(2131363475, 8);
        sViewsWithIds.put(2131363470, 9);
        sViewsWithIds.put(2131363484, 10);
        sViewsWithIds.put(2131363457, 11);
        sViewsWithIds.put(2131363454, 12);
        sViewsWithIds.put(2131362555, 13);
        sViewsWithIds.put(2131362851, 14);
    }
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView3;
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView4;

    public ActivityQuickDepartBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuickDepartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 13 becomes
        // contractTypeLayout and slot 7 becomes nameItem, so both sides must change together.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomButtonLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.oblato.databinding.BaseUploadPicLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.oblato.databinding.BaseRemarkLayoutBinding) bindings[2]
            , (com.oblato.app.weight.WithBaseItemView) bindings[12]
            , (com.oblato.app.weight.WithBaseItemView) bindings[11]
            , (com.oblato.app.weight.WithBaseItemView) bindings[9]
            , (com.oblato.app.weight.WithBaseItemView) bindings[7]
            , (com.oblato.app.weight.WithBaseItemView) bindings[8]
            , (com.oblato.app.weight.WithBaseItemView) bindings[10]
            );
        // A contained binding routes its rebind requests through this binding, so one
        // executeBindings pass covers the whole tree.
        this.setContainedBinding(this.bottomLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView3 = (com.oblato.databinding.ViewLineBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.oblato.databinding.ViewLineBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.setContainedBinding(this.picLayout);
        this.setContainedBinding(this.remarkLayout);
        // The plain tags of slots 0 and 1 are cleared just above; setRootTag then stores this
        // binding on root under the library's own tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any field flags and leaves only flag 3, the
                // flag that only invalidateAll sets.
                mDirtyFlags = 0x8L;
        }
        remarkLayout.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        picLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (remarkLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (picLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        remarkLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        picLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the upload, bottom-button and remark bindings; any
        // other id returns false, which tells the caller no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadPicLayout((com.oblato.databinding.BaseUploadPicLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomButtonLayout((com.oblato.databinding.BottomButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRemarkLayout((com.oblato.databinding.BaseRemarkLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadPicLayout(com.oblato.databinding.BaseUploadPicLayoutBinding UploadPicLayout, int fieldId) {
        // fieldId 0 means the whole child changed, so only then is flag 0x1 OR-ed in and true
        // returned to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.oblato.databinding.BottomButtonLayoutBinding BottomButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkLayout(com.oblato.databinding.BaseRemarkLayoutBinding RemarkLayout, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing before the children run means a change raised during their pass sets a
            // fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(remarkLayout);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(picLayout);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadPicLayout
        flag 1 (0x2L): bottomButtonLayout
        flag 2 (0x4L): remarkLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
