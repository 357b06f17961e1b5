/*
 * Binds a layout that includes a separate line layout. One mapBindings pass fills a nine-slot
 * array: the root at slot 0, the included binding at slot 1, and seven views found by id at slots
 * 2 to 8. The constructor passes these to the superclass. The included binding is registered as a
 * child, and invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass
 * their call on to it, so both bindings stay in step. The only state this class holds itself is
 * the dirty flag, which is accessed under a lock on this object.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblato.R;

public class ActivityPersonnelDetailBindingImpl extends ActivityPersonnelDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, one include and seven id-mapped views, and this count must
        // match the size passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root (index 0) and goes into slot 1 as a binding for
        // view_line rather than as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_line"},
            new int[] {1},
            new int[] {com.oblato.R.layout.view_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which array entry each superclass argument is cast from; for
        // example, slot 8 becomes the second argument, so renumbering here requires matching
        // changes in the constructor.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.settingButton, 3);
        sViewsWithIds.put(R.id.aboutButton, 4);
        sViewsWithIds.put(R.id.logoutButton, 5);
        sViewsWithIds.put(R.id.userPhone, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.setAvatar, 8);
    }
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView1;

    public ActivityPersonnelDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonnelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 holds a binding object, not a view, because of the include declared in sIncludes.
        this.mboundView1 = (com.oblato.databinding.ViewLineBinding) bindings[1];
        // Registering it as the contained binding sends its rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This must come after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after clearing this binding's own flag, so one
        // execution updates both.
        executeBindingsOn(mboundView1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flag is zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
