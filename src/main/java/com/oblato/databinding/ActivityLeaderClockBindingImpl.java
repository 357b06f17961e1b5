/*
 * Builds the leader clock binding from an inflated tree. It places the bottom button include and
 * five id-tagged views into an eight-slot array, then hands them to the abstract class's fields.
 * Only the bottom button is a contained binding, so it alone feeds onFieldChange, invalidateAll
 * and executeBindings. The empty layout is bound separately and takes no part in the dirty-flag
 * cycle.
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

public class ActivityLeaderClockBindingImpl extends ActivityLeaderClockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the two LinearLayouts, 2 is the empty-state view, 3 is the
        // bottom button binding, and 4 to 7 are the id-tagged text views and lists.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in slot 0 and its binding lands in bindings[3].
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button_layout"},
            new int[] {3},
            new int[] {com.oblato.R.layout.bottom_button_layout});
        // These entries map layout ids to slots, so mapBindings can find views that carry no
        // binding tag. For example, R.id.recycler_view goes to slot 5 and becomes
        // firstRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblato.R.id.include, 2);
        sViewsWithIds.put(com.oblato.R.id.recycler_view, 5);
        sViewsWithIds.put(com.oblato.R.id.primary_text, 4);
        sViewsWithIds.put(com.oblato.R.id.second_recycler_view, 7);
        sViewsWithIds.put(com.oblato.R.id.secondary_text, 6);
    }

    public ActivityLeaderClockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings needs both tables: sIncludes for the nested bottom button and sViewsWithIds
        // for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomButtonLayoutBinding) bindings[3]
            // The empty layout is bound only when it is present in the view tree.
            , (bindings[2] != null) ? LayoutEmptyBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Only bottomButton is registered as contained; emptyLayout is not, so its changes never
        // reach this binding.
        setContainedBinding(bottomButton);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it drops a pending bottom button bit 0x1,
                // and the child is invalidated right after.
                mDirtyFlags = 0x2L;
        }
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
        // emptyLayout is not consulted, so pending work in it does not count here.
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
        bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButton((BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButton(BottomButtonLayoutBinding BottomButton, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true.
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
            // Clearing before running the child means a change that arrives during the pass sets a
            // new bit and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomButton);
    }
    // Dirty flags: bit 0 bottom button, bit 1 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
