/*
 * Binds one activity layout to typed view references. The static table lists which view IDs to
 * capture. The public constructor has mapBindings walk the inflated tree into a 22-slot array, and
 * the private constructor casts each slot into the parent's fields. The binding has no variables
 * and no observed fields, so its rebind cycle only tracks a flag: invalidateAll marks it dirty and
 * asks for a rebind, and executeBindings clears it.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltera.doraemonlibrary.R;
import com.king.drawboard.view.DrawBoardView;

public class ActivityEditPhotoBindingImpl extends ActivityEditPhotoBinding {

    /**
     * Keys are view resource IDs and values are the slot each view lands in within the bindings
     * array. Slot 0 is kept for the root, so the values run from 1 to 21 with no gaps or repeats.
     * The size passed to mapBindings must stay one more than the largest value.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362892, 1);
        sViewsWithIds.put(2131361928, 2);
        // This key is taken from the imported R class rather than written as a literal, so it
        // follows whatever ID that class defines.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131363299, 4);
        sViewsWithIds.put(2131362524, 5);
        sViewsWithIds.put(2131362403, 6);
        sViewsWithIds.put(2131362279, 7);
        sViewsWithIds.put(2131362164, 8);
        sViewsWithIds.put(2131362539, 9);
        sViewsWithIds.put(2131362282, 10);
        sViewsWithIds.put(2131363335, 11);
        sViewsWithIds.put(2131362470, 12);
        sViewsWithIds.put(2131362469, 13);
        sViewsWithIds.put(2131362575, 14);
        sViewsWithIds.put(2131362869, 15);
        sViewsWithIds.put(2131362576, 16);
        sViewsWithIds.put(2131362857, 17);
        sViewsWithIds.put(2131363301, 18);
        sViewsWithIds.put(2131361974, 19);
        sViewsWithIds.put(2131361971, 20);
        sViewsWithIds.put(2131361973, 21);
    }

    public ActivityEditPhotoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 22 is the slot count, the root plus 21 mapped IDs. The null argument means the layout
        // declares no included sub-bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityEditPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the order of the parent constructor's parameters. Each cast
        // takes the slot the table above gives that view's ID, so a wrong index or type fails here
        // with a ClassCastException while the binding is being built.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[19]
            , (DrawBoardView) bindings[8]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (VideoView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later. It
        // runs after the root's tag is cleared on the line above.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flag, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
