package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.BR;
import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public class ActivityAddContractAgreementBindingImpl extends ActivityAddContractAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {7},
            new int[] {R.layout.bottom_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"view_line", "base_remark_layout", "view_line", "view_line", "base_upload_pic_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_line, R.layout.base_remark_layout, R.layout.view_line,
                R.layout.view_line, R.layout.base_upload_pic_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362514, 8);
        sViewsWithIds.put(2131362843, 9);
        sViewsWithIds.put(2131363452, 10);
        sViewsWithIds.put(2131363450, 11);
        sViewsWithIds.put(2131363457, 12);
        sViewsWithIds.put(2131363454, 13);
        sViewsWithIds.put(2131362555, 14);
        sViewsWithIds.put(2131362851, 15);
    }
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView2;
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView4;
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView5;

    public ActivityAddContractAgreementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddContractAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.oblato.databinding.BottomButtonLayoutBinding) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (com.oblato.databinding.BaseUploadPicLayoutBinding) bindings[6]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[15]
            , (com.oblato.databinding.BaseRemarkLayoutBinding) bindings[3]
            , (WithBaseItemView) bindings[11]
            , (WithBaseItemView) bindings[10]
            , (WithBaseItemView) bindings[13]
            , (WithBaseItemView) bindings[12]
            );
        setContainedBinding(this.bottomLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (com.oblato.databinding.ViewLineBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (com.oblato.databinding.ViewLineBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.oblato.databinding.ViewLineBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.remarkLayout);
        setContainedBinding(this.picLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        remarkLayout.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        picLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (remarkLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        remarkLayout.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        picLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.oblato.databinding.BottomButtonLayoutBinding BottomButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkLayout(com.oblato.databinding.BaseRemarkLayoutBinding RemarkLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(remarkLayout);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(picLayout);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picLayout
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): remarkLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
