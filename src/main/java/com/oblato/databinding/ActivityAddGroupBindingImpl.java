/*
 * Connects the activity_add_group tree to its parent's fields and keeps the included bottom button
 * binding in step with it. The constructor maps the tree into 13 slots, passes them to the parent,
 * links the nested binding and marks itself dirty. From then on, state moves only through
 * mDirtyFlags and through calls forwarded to layoutBottom. With no variables or expressions, a
 * rebind here only clears the flags and rebinds the child.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblato.BR;
import com.oblato.R;

public class ActivityAddGroupBindingImpl extends ActivityAddGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the included button layout, and 2 to 12
        // are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The button layout is included directly in the root and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {1},
            new int[] {R.layout.bottom_button_layout});
        // Each put pairs a view id with one slot. The constructor reads the views back by slot
        // number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taskGroupItemView2, 2);
        sViewsWithIds.put(R.id.groupContainer, 3);
        sViewsWithIds.put(R.id.groupTitleText, 4);
        sViewsWithIds.put(R.id.groupRecyclerView, 5);
        sViewsWithIds.put(R.id.groupTypeItemView, 6);
        sViewsWithIds.put(R.id.groupDivider, 7);
        sViewsWithIds.put(R.id.memberRecyclerView, 8);
        sViewsWithIds.put(R.id.groupItemView3, 9);
        sViewsWithIds.put(R.id.groupItemView1, 10);
        sViewsWithIds.put(R.id.groupSubtitleText, 11);
        sViewsWithIds.put(R.id.taskMemberItemView, 12);
    }

    public ActivityAddGroupBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and returns a 13-entry array indexed by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order. For example, inputGroupName receives slot 2,
        // the view with id taskGroupItemView2. Each cast throws ClassCastException at construction
        // if the view in its slot has another type.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomButtonLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.oblato.app.weight.WithBaseItemView) bindings[7]
            , (com.oblato.app.weight.WithBaseItemView) bindings[12]
            , (com.oblato.app.weight.WithBaseItemView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Linking layoutBottom as a contained binding makes it part of this binding's rebind pass.
        setContainedBinding(this.layoutBottom);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces those bits with just
        // 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here. The child's own bit 0x1 stays clear because
                // layoutBottom is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; layoutBottom is asked only if they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id and value are accepted, ignored and
        // answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // layoutBottom gets the same owner so it observes under the same lifecycle as this
        // binding.
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the button binding, is known, which matches the count of 1 given to the
        // parent.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonLayout((com.oblato.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.oblato.databinding.BottomButtonLayoutBinding BottomButtonLayout, int fieldId) {
        // Only a BR._all change of the child sets bit 0x1; any other property id returns false.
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
            // Clearing before the child runs means a change that lands during executeBindingsOn
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
