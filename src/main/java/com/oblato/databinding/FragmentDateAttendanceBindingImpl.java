/*
 * Binds the date attendance fragment, which includes a header layout in slot 1 and a list layout
 * in slot 2. The two children are registered as contained bindings, and each lifecycle call passes
 * on to both. onFieldChange maps local field 0 to the header and field 1 to the list. Each raises
 * its own dirty bit, 0x1 or 0x2, while invalidateAll uses 0x4, and executeBindings clears all bits
 * and then runs both children.
 */
package com.oblato.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oblato.R;

public class FragmentDateAttendanceBindingImpl extends FragmentDateAttendanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0, the root, includes two layouts; their bindings land in slots 1 and 2 of a
        // three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"header_date_attendance", "layout_base_list"},
            new int[] {1, 2},
            new int[] {R.layout.header_date_attendance, R.layout.layout_base_list});
    }
    public FragmentDateAttendanceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is needed, because every stored view comes from an include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    // Takes the already mapped views so the included bindings can be handed to the superclass constructor.
    private FragmentDateAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HeaderDateAttendanceBinding) bindings[1]
            , (LayoutBaseListBinding) bindings[2]
            );
        // Both children are registered so that their rebind requests go through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.listLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the per-child bits 0x1 and 0x2, so it marks the whole binding
                // dirty without naming either child.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits set means the binding is pending; otherwise the children are
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Local field ids follow the superclass count of two: 0 is the header and 1 is the list.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderDateAttendanceBinding) object, fieldId);
            case 1 :
                return onChangeList((LayoutBaseListBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of every property of the included binding.
    private boolean onChangeHeader(HeaderDateAttendanceBinding Header, int fieldId) {
        // Only fieldId 0, which stands for a change of the child as a whole, sets the header bit
        // 0x1. Changes to a single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(LayoutBaseListBinding List, int fieldId) {
        // Same rule as the header, but on bit 0x2. For example, flags at 0x1 become 0x3 after a
        // list change.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Children run after this binding's flags are cleared, header first and then the list.
        executeBindingsOn(header);
        executeBindingsOn(listLayout);
    }
    /**
     * Declared last, yet initialized before the constructor body runs, so invalidateAll's 0x4
     * replaces this all-ones start.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
