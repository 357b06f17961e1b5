/*
 * Binds a layout whose tree holds one nested binding and ten id-mapped views. mapBindings fills a
 * 13-slot array, and the constructor hands slots 1 and 3 to 12 to the superclass while wrapping
 * slot 2 as a contained child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this object's own dirty bit and then pass the same call to the
 * child.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTodoDetailBindingImpl extends ActivityTodoDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 receives the included view_line layout, and that layout's binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_line"},
            new int[] {2},
            new int[] {2131558852});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. These fill slots 3 to 12, so
        // the size of 13 passed to mapBindings must exceed the highest slot.
        sViewsWithIds.put(2131362556, 3);
        sViewsWithIds.put(2131362541, 4);
        sViewsWithIds.put(2131362191, 5);
        sViewsWithIds.put(2131361991, 6);
        sViewsWithIds.put(2131363130, 7);
        sViewsWithIds.put(2131363129, 8);
        sViewsWithIds.put(2131363311, 9);
        sViewsWithIds.put(2131362447, 10);
        sViewsWithIds.put(2131361971, 11);
        sViewsWithIds.put(2131361973, 12);
    }
    @Nullable
    public final ViewLineBinding mboundView1;

    public ActivityTodoDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTodoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order, and each cast
        // must match the view type found in that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.f.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll at the end of the constructor, because that call
        // dereferences this field.
        this.mboundView1 = (ViewLineBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child is dirty, so anyone waiting on
        // this binding also waits for the child.
        if (mboundView1.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
