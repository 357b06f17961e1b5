/*
 * Connects a layout's views to ActivityAddAddressBinding by finding each one by id. The public
 * constructor asks ViewDataBinding.mapBindings to fill a 12-slot array: slot 0 holds the root and
 * slots 1 to 11 hold the views listed in viewIdMap. The private constructor then casts those slots
 * into the parent's fields. No variables or observable fields are bound, so the dirty flag cycle
 * only marks and clears one value.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        {
            viewIdMap.put(2131362278, 1);
            viewIdMap.put(2131362617, 2);
            viewIdMap.put(2131362451, 3);
            viewIdMap.put(2131362618, 4);
            viewIdMap.put(2131362569, 5);
            viewIdMap.put(2131362281, 6);
            viewIdMap.put(2131363287, 7);
            viewIdMap.put(2131362570, 8);
            viewIdMap.put(2131362198, 9);
            viewIdMap.put(2131363285, 10);
            viewIdMap.put(2131362857, 11);
        }
    }

    public ActivityAddAddressBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the 11 mapped ids plus the root at slot 0. The null argument means there are no
        // included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12
            , null, viewIdMap));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order: for example, the EditText comes
        // from slot 9 and the MapView from slot 2. Changing a viewIdMap index means changing the
        // matching cast here too.
        super(bindingComponent, root, (EditText) bindings[9], (FrameLayout) bindings[1], (FrameLayout) bindings[6],
                (ImageView) bindings[3], (LinearLayout) bindings[8], (MapView) bindings[2], (View) bindings[4],
                (RecyclerView) bindings[11], (TextView) bindings[10], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root was just cast to LinearLayout and its layout tag cleared. This call attaches
        // the binding itself to the root, so a later DataBindingUtil lookup on that view returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a rebind as pending. requestRebind then schedules
                // executeBindings, which resets the flag to 0.
                mDirtyFlags = 1;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
