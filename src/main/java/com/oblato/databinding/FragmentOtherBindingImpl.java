/*
 * Binds a fragment layout whose two linear layouts hold five included child bindings: a line view,
 * three upload-picture layouts and a bottom two-button layout. It also holds an image view and
 * item views that are found by id. The public constructor runs mapBindings over the root to fill a
 * 12-slot array, and the private constructor hands those slots to the superclass and registers
 * each child as contained. mDirtyFlags carries the dirty state: invalidateAll sets it to 0x10,
 * onFieldChange ORs in bits 0x1 to 0x8, and executeBindings clears it. executeBindings then runs
 * only the five children, since nothing is set on this layout's own views.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentOtherBindingImpl extends FragmentOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. The view at slot 0 hosts one include
        // stored in slot 6, and the view at slot 1 hosts four includes stored in slots 2 to 5,
        // each paired with its layout resource id in the third array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_double_short_long_button_layout"},
            new int[] {6},
            new int[] {2131558494});
        sIncludes.setIncludes(1, 
            new String[] {"view_line", "base_upload_pic_layout", "base_upload_pic_layout", "base_upload_pic_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {2131558852,
                2131558490, 2131558490, 2131558490});
        // Maps view ids to slots 7 to 11, where mapBindings stores views located by id rather than
        // by binding tag; only the id-to-slot pairs matter, not their order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363168, 7);
        sViewsWithIds.put(2131362401, 8);
        sViewsWithIds.put(2131363392, 9);
        sViewsWithIds.put(2131363390, 10);
        sViewsWithIds.put(2131363391, 11);
    }
    /**
     * The line-view child from slot 2 lives in this class rather than the superclass, so this
     * class forwards invalidation, pending checks, lifecycle and execution to it itself.
     */
    @Nullable
    public final com.oblato.databinding.ViewLineBinding mboundView2;

    public FragmentOtherBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and fills every slot, including inflated include
        // bindings, before the private constructor reads any of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order: slot 6 comes first,
        // then the upload-picture children in slot order 5, 4, 3, then the id-found views from
        // slots 7 to 10.
        super(bindingComponent, root
            , (com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding) bindings[6]
            , (com.oblato.databinding.BaseUploadPicLayoutBinding) bindings[5]
            , (com.oblato.databinding.BaseUploadPicLayoutBinding) bindings[4]
            , (com.oblato.databinding.BaseUploadPicLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.oblato.app.weight.WithBaseItemView) bindings[8]
            , (com.oblato.app.weight.WithBaseItemView) bindings[9]
            , (com.oblato.app.weight.WithBaseItemView) bindings[10]
            );
        // Links each child to this binding so that a rebind the child requests is routed through
        // this parent.
        setContainedBinding(this.layoutBottom);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (com.oblato.databinding.ViewLineBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.layoutNoCrime);
        setContainedBinding(this.layoutHealthy);
        setContainedBinding(this.layoutAvatar);
        // setRootTag stores this binding on the root view so bind on the same view can find it.
        setRootTag(root);
        // Must come last: invalidateAll calls into mboundView2 and the layout children, so any
        // reorder before their assignment would throw a NullPointerException.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending field bits are dropped. 0x10 is the bit with
                // no field behind it in the flag mapping and marks the whole binding dirty.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        layoutAvatar.invalidateAll();
        layoutHealthy.invalidateAll();
        layoutNoCrime.invalidateAll();
        layoutBottom.invalidateAll();
        // Schedules executeBindings; each child was invalidated first so the whole tree reruns.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each child in the same order as invalidateAll,
        // returning true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (layoutAvatar.hasPendingBindings()) {
            return true;
        }
        if (layoutHealthy.hasPendingBindings()) {
            return true;
        }
        if (layoutNoCrime.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so they all observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        layoutAvatar.setLifecycleOwner(lifecycleOwner);
        layoutHealthy.setLifecycleOwner(lifecycleOwner);
        layoutNoCrime.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed child that changed: ids 0 to 3 go to the first, second
        // and third upload-picture handlers and the bottom button handler. Any other id returns
        // false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstUploadPicBinding((com.oblato.databinding.BaseUploadPicLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSecondUploadPicBinding((com.oblato.databinding.BaseUploadPicLayoutBinding) object, fieldId);
            case 2 :
                return onChangeThirdUploadPicBinding((com.oblato.databinding.BaseUploadPicLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomButtonBinding((com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstUploadPicBinding(com.oblato.databinding.BaseUploadPicLayoutBinding FirstUploadPicBinding, int fieldId) {
        // Only fieldId 0 sets a bit. For example, a field-0 change on the second child ORs 0x2
        // into flags of 0x10, giving 0x12. Returning true asks the base class to schedule a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondUploadPicBinding(com.oblato.databinding.BaseUploadPicLayoutBinding SecondUploadPicBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdUploadPicBinding(com.oblato.databinding.BaseUploadPicLayoutBinding ThirdUploadPicBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomButtonBinding(com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding BottomButtonBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the children, so a change arriving during the child
            // passes sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(layoutAvatar);
        executeBindingsOn(layoutHealthy);
        executeBindingsOn(layoutNoCrime);
        executeBindingsOn(layoutBottom);
    }
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FirstUploadPicBinding
        flag 1 (0x2L): SecondUploadPicBinding
        flag 2 (0x4L): ThirdUploadPicBinding
        flag 3 (0x8L): BottomButtonBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
