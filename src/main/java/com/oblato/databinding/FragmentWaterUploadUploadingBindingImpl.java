/*
 * Supplies the concrete binding for the uploading-state layout and ties the included button layout
 * to it. The static tables place the include in slot 1, the tabs in slot 2 and the list in slot 3
 * of a four-slot array. The include is watched as local field 0, so its changes set bit 0x1
 * through onFieldChange, while invalidateAll sets 0x2. Invalidation, pending checks, lifecycle
 * owner and binding passes are all passed on to the nested binding, so the two always rebind
 * together.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public class FragmentWaterUploadUploadingBindingImpl extends FragmentWaterUploadUploadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. The include belongs to slot 0, the root, and is placed
        // in slot 1 with its own layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_double_short_long_button_layout"},
            new int[] {1},
            new int[] {com.oblato.R.layout.bottom_double_short_long_button_layout});
        sViewsWithIds = new SparseIntArray();
        // Tabs go to slot 2 and the list to slot 3, matching the casts in the constructor below.
        sViewsWithIds.put(2131363135, 2);
        sViewsWithIds.put(2131362964, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentWaterUploadUploadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentWaterUploadUploadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (BottomDoubleShortLongButtonLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[2]
            );
        // Registers the included binding as contained, so the library watches it under local field
        // 0.
        setContainedBinding(this.bottomButtonLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while bit 0x1 is left for changes reported by
                // the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so a full rebind reaches the included buttons
        // too.
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, a pending rebind in the included layout counts, because
        // executeBindings is what runs it.
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe the same lifecycle.
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonLayout((BottomDoubleShortLongButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means every property of the included layout changed.
    public final boolean onChangeButtonLayout(BottomDoubleShortLongButtonLayoutBinding bottomButtonLayout, int fieldId) {
        // fieldId 0 stands for a change to all of the included binding's properties; any other id
        // is ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Clears this binding's flags and then runs whatever the included binding still has
        // pending.
        executeBindingsOn(bottomButtonLayout);
    }
}
