/*
 * Concrete binding for the map layout. The public constructor makes one mapBindings pass over the
 * tree into a five-slot array, with the root at slot 0 and four views found by id at slots 1 to 4.
 * It casts these into the superclass fields. With no variables, the dirty flag only tracks
 * requested rebinds: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * each access locks on this object.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblato.R;

public class ActivityPreviewAddressBindingImpl extends ActivityPreviewAddressBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the map, slot 2 the container, and slots 3 and 4 the two text views, and the
        // constructor casts from exactly these slots.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.addressContainer, 2);
        sViewsWithIds.put(R.id.addressTextView, 3);
        sViewsWithIds.put(R.id.phoneTextView, 4);
    }

    public ActivityPreviewAddressBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPreviewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order, so the container from slot 2
        // comes before the map from slot 1.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work until it
        // executes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole of execution, since no expressions are bound.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
