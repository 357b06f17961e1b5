/*
 * Wires the activity_add_custom view tree into the fields of its abstract parent and keeps the
 * tree's two nested layouts in step with it. The constructor maps the tree once into a ten-slot
 * array, hands the slots to the parent, links the nested bindings and marks everything dirty.
 * After that, invalidateAll, onFieldChange and executeBindings move state only through mDirtyFlags
 * and by forwarding calls to the two nested bindings. The layout has no variables or expressions
 * of its own, so a rebind here only clears the flags and rebinds the children.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblato.BR;
import com.oblato.R;

public class ActivityAddCustomBindingImpl extends ActivityAddCustomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 and 1 are LinearLayouts, 2 and 3 are the included layouts, and 4 to
        // 9 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The bottom button layout is included directly in the root (slot 0) and its binding lands
        // in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {3},
            new int[] {R.layout.bottom_button_layout});
        // The remark layout is included inside the LinearLayout in slot 1, and its binding lands
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_remark_layout"},
            new int[] {2},
            new int[] {R.layout.base_remark_layout});
        // Each put pairs a view id with the slot it fills. The constructor later reads these views
        // back by slot number, not by id.
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is passed in the customItemView6 position, so the view with this id becomes
        // customItemView6.
        sViewsWithIds.put(R.id.taskGroupItemView2, 4);
        sViewsWithIds.put(R.id.customItemView4, 5);
        sViewsWithIds.put(R.id.customItemView1, 6);
        sViewsWithIds.put(R.id.customItemView2, 7);
        sViewsWithIds.put(R.id.customItemView3, 8);
        sViewsWithIds.put(R.id.customItemView5, 9);
    }

    public ActivityAddCustomBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and returns a 10-entry array indexed by the slot numbers
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order. For example, customItemView1
        // takes slot 6, while customItemView4 takes slot 5.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomButtonLayoutBinding) bindings[3]
            , (com.oblato.databinding.BaseRemarkLayoutBinding) bindings[2]
            , (com.oblato.app.weight.WithBaseItemView) bindings[6]
            , (com.oblato.app.weight.WithBaseItemView) bindings[7]
            , (com.oblato.app.weight.WithBaseItemView) bindings[8]
            , (com.oblato.app.weight.WithBaseItemView) bindings[5]
            , (com.oblato.app.weight.WithBaseItemView) bindings[9]
            , (com.oblato.app.weight.WithBaseItemView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Linking each nested binding as contained makes it part of this binding's rebind and
        // invalidate passes.
        setContainedBinding(this.baseRemarkLayout);
        setContainedBinding(this.bottomButtonLayout);
        // Stores this binding on the root view so bind and DataBindingUtil can find it from the
        // view later.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags. It narrows the flags
        // to the single full-rebind bit 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind. The per-child bits 0x1 and 0x2 stay clear because
                // both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        baseRemarkLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are asked afterwards, outside it,
            // and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseRemarkLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value dropped; callers
        // always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both nested bindings, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        baseRemarkLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the remark binding and 1 is the button binding, which matches the count of
        // 2 given to the parent. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseRemarkLayout((com.oblato.databinding.BaseRemarkLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomButtonLayout((com.oblato.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseRemarkLayout(com.oblato.databinding.BaseRemarkLayoutBinding BaseRemarkLayout, int fieldId) {
        // Only a change of the whole child (BR._all) sets bit 0x1. A single-property change
        // returns false and marks nothing here.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change that arrives while they execute
            // therefore sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseRemarkLayout);
        executeBindingsOn(bottomButtonLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseRemarkLayout
        flag 1 (0x2L): bottomButtonLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
