/*
 * Links the views of a layout with a CameraView, rooted in a ConstraintLayout, to
 * ActivityCameraSmipleBinding. mapBindings fills an 18-slot array through viewIdMap, and the
 * private constructor casts selected slots into the parent's fields. As in
 * ActivityCameraBindingImpl, one dirty flag is set by invalidateAll and cleared by
 * executeBindings, with no variables or observed fields.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCameraSmipleBindingImpl extends ActivityCameraSmipleBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        {
            // Slots 1 to 8 use the same ids and slot numbers as ActivityCameraBindingImpl. From
            // slot 9 on they differ: the id at slot 9 here sits at slot 12 there, so the two maps
            // are not interchangeable.
            viewIdMap.put(2131362004, 1);
            viewIdMap.put(2131362057, 2);
            viewIdMap.put(2131363303, 3);
            viewIdMap.put(2131363358, 4);
            viewIdMap.put(2131363359, 5);
            viewIdMap.put(2131363251, 6);
            viewIdMap.put(2131362037, 7);
            viewIdMap.put(2131363357, 8);
            viewIdMap.put(2131362821, 9);
            viewIdMap.put(2131362820, 10);
            viewIdMap.put(2131362458, 11);
            viewIdMap.put(2131362464, 12);
            viewIdMap.put(2131362425, 13);
            viewIdMap.put(2131362404, 14);
            viewIdMap.put(2131362516, 15);
            viewIdMap.put(2131362271, 16);
            viewIdMap.put(2131363305, 17);
        }
    }
    public ActivityCameraSmipleBindingImpl(@NonNull View container, @Nullable DataBindingComponent bindingComponent) {
        // 18 is the 17 mapped ids plus the root at slot 0. The root parameter is named container
        // here but plays the same role.
        this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 18
            , null, viewIdMap));
    }
    private ActivityCameraSmipleBindingImpl(DataBindingComponent bindingComponent, View container, Object[] bindings) {
        // Casts are listed in ascending slot order, and each must match the parent's parameter
        // type at that position. For example, slot 1 goes to CameraView, slot 2 to
        // ConstraintLayout and slot 16 to FrameLayout.
        super(bindingComponent, container
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.oblato.app.weight.camera.WaterMaskView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.oblato.app.weight.camera.WaterMaskView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Both the tag clear on bindings[0] above and this call act on the root, since mapBindings
        // puts the root at slot 0.
        setRootTag(container);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings, and read under the lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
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
    /**
     * Every bit is set at first; invalidateAll in the constructor lowers it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
