/*
 * Concrete binding for the image and player layout. One mapBindings pass fills a seven-slot array
 * with the root at slot 0 and six views found by id. Only the image and the player are passed on
 * as fields. Four ImageViews are cast into constructor locals and kept nowhere else, so callers
 * reach them only through the view tree. The dirty flag is guarded by a lock on this object:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblato.R;

public class ActivityPreviewPhotoBindingImpl extends ActivityPreviewPhotoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor's casts rely on these exact numbers; for example, slot 6 is cast to
        // ImageView for the superclass and slot 2 to the player.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.callButton, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
        sViewsWithIds.put(R.id.photo_image, 6);
    }

    public ActivityPreviewPhotoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size must be at least one more than the highest slot number, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPreviewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
            );
        // Each cast checks that the mapped view is an ImageView, so changing one of these views to
        // another type fails here with ClassCastException.
        android.widget.ImageView backButton = (android.widget.ImageView) bindings[1];
        android.widget.ImageView callButton = (android.widget.ImageView) bindings[4];
        android.widget.ImageView cancelButton = (android.widget.ImageView) bindings[3];
        android.widget.ImageView saveButton = (android.widget.ImageView) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the initial rebind, so the binding starts out with pending work.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is all that execution does, since no expressions are bound.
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
            // The flag is nonzero from the all-ones initial value, or after invalidateAll, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
