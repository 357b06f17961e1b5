/*
 * Concrete binding for item_edit_photo_task_title. Construction maps the tree into a three-slot
 * array, clears the root LinearLayout's tag, registers the binding on the root and calls
 * invalidateAll. After that, dirtyFlags stays 1 until executeBindings resets it to 0.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemEditPhotoTaskTitleBindingImpl extends ItemEditPhotoTaskTitleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // mapBindings uses these pairs to put the matching views into slots 1 and 2; the class
        // reads neither slot.
        viewIdMap.put(2131363196, 1);
        viewIdMap.put(2131363195, 2);
    }

    public ItemEditPhotoTaskTitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemEditPhotoTaskTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Example: right after construction dirtyFlags is 1, so hasPendingBindings is true; once
        // executeBindings runs it is 0 and the answer is false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
