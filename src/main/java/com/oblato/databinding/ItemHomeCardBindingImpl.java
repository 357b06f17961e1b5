/*
 * Concrete data binding for the home card layout. The public constructor lets mapBindings collect
 * the root and six child views into a seven-slot array. The private constructor hands slot 0 to
 * the base class as rootLayout and checks the other slots' types. It then clears the root's tag,
 * records the binding on the root and marks it dirty. With no variables bound, executeBindings
 * only resets the dirty flag.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

public class ItemHomeCardBindingImpl extends ItemHomeCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns the six child ids to slots 1 to 6 in the bindings array, leaving slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_recent, 1);
        sViewsWithIds.put(R.id.tv_camerClock, 2);
        sViewsWithIds.put(R.id.tv_clockTime, 3);
        sViewsWithIds.put(R.id.tv_clockDate, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.rv_clockAddress, 6);
    }

    public ItemHomeCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 7 is the root plus six mapped views, one more than the highest slot number, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root LinearLayout, which the base class stores as rootLayout before
        // its tag is cleared below.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Only type-checks the other bound views; they are not kept.
        RecyclerView clockAddressList = (RecyclerView) bindings[6];
        TextView clockTimeView = (TextView) bindings[3];
        TextView clockDateView = (TextView) bindings[4];
        TextView cameraClockView = (TextView) bindings[2];
        TextView cardRecentView = (TextView) bindings[1];
        TextView distanceView = (TextView) bindings[5];
        // Clears the plain tag left on the root from the layout, and setRootTag then links the
        // root back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, and requestRebind then schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
