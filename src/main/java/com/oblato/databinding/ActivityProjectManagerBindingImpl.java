/*
 * Connects the project manager screen to two nested bindings, the bottom button and the base list,
 * and tracks pending work in mDirtyFlags. The constructor maps four slots, registers both children
 * as contained, tags the root and calls invalidateAll. A child change reaches onFieldChange, sets
 * that child's bit and makes hasPendingBindings true until executeBindings clears the flags and
 * runs the base list and then the bottom button.
 */
package com.oblato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oblato.BR;

public class ActivityProjectManagerBindingImpl extends ActivityProjectManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: 0 is the root LinearLayout, 1 a FrameLayout, 2 the base list binding, 3 the
        // bottom button binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The bottom button include sits in slot 0 and lands in bindings[3]; the base list include
        // sits in slot 1 and lands in bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {3},
            new int[] {com.oblato.R.layout.bottom_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_list"},
            new int[] {2},
            new int[] {com.oblato.R.layout.layout_base_list});
    }

    public ActivityProjectManagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only the include table is needed, because every slot is reached through tags or
        // includes, not ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityProjectManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomButtonLayoutBinding) bindings[3]
            , (LayoutBaseListBinding) bindings[2]
            );
        // Both children become contained, so their rebind requests are scheduled through this
        // binding.
        setContainedBinding(bottomButton);
        setContainedBinding(baseList);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Overrides the all-ones initializer with just the full-rebind bit 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment clears the child bits 0x1 and 0x2; the children are invalidated next,
                // so their own state keeps the work.
                mDirtyFlags = 0x4L;
        }
        baseList.invalidateAll();
        bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; the children are asked only when those flags are zero.
        if (baseList.hasPendingBindings()) {
            return true;
        }
        if (bottomButton.hasPendingBindings()) {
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
        baseList.setLifecycleOwner(lifecycleOwner);
        bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the bottom button and id 1 the base list; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButton((BottomButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBaseList((LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButton(BottomButtonLayoutBinding BottomButton, int fieldId) {
        // Only a BR._all notification sets bit 0x1; a specific field id leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseList(LayoutBaseListBinding BaseList, int fieldId) {
        // Only a BR._all notification sets bit 0x2; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first means a change during the children's pass sets a new bit rather than
            // being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseList);
        executeBindingsOn(bottomButton);
    }
    // Dirty flags: bit 0 bottom button, bit 1 base list, bit 2 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
