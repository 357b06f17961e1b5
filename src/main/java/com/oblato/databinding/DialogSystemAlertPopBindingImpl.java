/*
 * Binds a dialog layout that has seven view slots. The static map sends six view ids to slots 1 to
 * 6, and mapBindings fills the array once. The private constructor then casts the image and text
 * slots into the superclass fields. Dirty state lives in one flag word: invalidateAll sets 0x1 and
 * schedules a rebind, and executeBindings only clears it, because no variable or observed field is
 * bound here.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSystemAlertPopBindingImpl extends DialogSystemAlertPopBinding {

    /**
     * Keys are view ids and values are indexes into the bindings array. Slot 0 is kept for the
     * root, so seven slots are mapped for six entries.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131363250, 1);
        viewIdIndexMap.put(2131363299, 2);
        viewIdIndexMap.put(2131363128, 3);
        viewIdIndexMap.put(2131362428, 4);
        viewIdIndexMap.put(2131363247, 5);
        viewIdIndexMap.put(2131363277, 6);
    }

    /**
     * Starts as all ones, so the binding reads as pending from the moment it exists. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogSystemAlertPopBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }
    // Takes the already mapped views so they can be handed to the superclass constructor.
    private DialogSystemAlertPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match viewIdIndexMap and the superclass parameter order: slot 4 is the
        // image, and slots 3, 5, 1, 6 and 2 are the five text views in that order.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing, so callers cannot tell whether an
        // id belongs to this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind step, since no view value
            // depends on data here.
            mDirtyFlags = 0;
        }
    }
}
