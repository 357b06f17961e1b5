/*
 * Concrete binding for the approve pager dialog. It maps six views but has no variables to bind,
 * so its only work is dirty-flag bookkeeping. The constructor resolves views through viewIdMap,
 * tags the root, and then calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings only clears the flags.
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
import androidx.recyclerview.widget.RecyclerView;

public class DialogApprovePagerBindingImpl extends DialogApprovePagerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362421, 2);
        viewIdMap.put(2131362903, 5);
        viewIdMap.put(2131363138, 1);
        viewIdMap.put(2131363143, 4);
        viewIdMap.put(2131363156, 3);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1;

    public DialogApprovePagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Six slots: the root in 0 and the five mapped ids in slots 1 to 5.
        Object[] objs = mapBindings(bindingComponent, root, 6, null, viewIdMap);
        ImageView iv_close = (ImageView) objs[2];
        RecyclerView recyclerView = (RecyclerView) objs[5];
        TextView title = (TextView) objs[1];
        ImageView tv_icon = (ImageView) objs[4];
        TextView tv_message = (TextView) objs[3];
        // Slot 0 is the root view, so the root must be a LinearLayout.
        LinearLayout ll_approve_remarks = (LinearLayout) objs[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root, so a later bind on the same view can find it.
        ll_approve_remarks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // dirtyFlags is read and written only inside blocks synchronized on this instance, so
        // invalidateAll, hasPendingBindings and executeBindings see a consistent value.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings to run later instead of binding right away.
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
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
