/*
 * Concrete binding for the camera setting screen. It maps the view ids in sViewsWithIds to slots
 * of a six-entry array and casts the needed slots to the base class's typed fields. Its dirty-flag
 * logic is the single-bit form used when a layout has no variables, includes or observed fields:
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCameraSettingBindingImpl extends ActivityCameraSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root, which is why mapBindings below is
        // told 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblato.R.id.lock_time_switch, 1);
        sViewsWithIds.put(com.oblato.R.id.error_layout, 2);
        sViewsWithIds.put(com.oblato.R.id.save_photo_switch, 3);
        sViewsWithIds.put(com.oblato.R.id.auto_update_layout, 4);
        sViewsWithIds.put(com.oblato.R.id.save_log_switch, 5);
    }

    public ActivityCameraSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCameraSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (Switch) bindings[1]
            , (Switch) bindings[5]
            , (Switch) bindings[3]
            );
        LinearLayout errorLayout = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so that a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only bit this binding has, and assigning it also overwrites the
                // all-ones initial value.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so field notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // 0x1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
