/*
 * Binds a fragment layout of 39 mapped slots to the view fields declared by
 * FragmentDradaVoBinding, and holds one included layout as mboundView2. The static tables tell
 * mapBindings which view ids and which include go into which slot. The private constructor casts
 * those slots into the superclass fields, registers the included binding and marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings work first on this binding's dirty
 * flag and then on mboundView2, and setLifecycleOwner is forwarded to it as well, because the
 * layout binds no expressions of its own.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDradaVoBindingImpl extends FragmentDradaVoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 39 slots that are passed to mapBindings; only slot 1 declares an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The view at slot 1 includes the layout named view_line, whose binding lands in slot 2
        // and is read back as mboundView2; the int is that layout's resource id.
        sIncludes.setIncludes(1, 
            new String[] {"view_line"},
            new int[] {2},
            new int[] {2131558852});
        // Maps each view id in the layout to the bindings slot that mapBindings fills for it:
        // slots 3 to 38 come from here, while slot 0 is the root and slots 1 and 2 belong to the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362577, 3);
        sViewsWithIds.put(2131362524, 4);
        sViewsWithIds.put(2131363270, 5);
        sViewsWithIds.put(2131363116, 6);
        sViewsWithIds.put(2131362460, 7);
        sViewsWithIds.put(2131362450, 8);
        sViewsWithIds.put(2131362879, 9);
        sViewsWithIds.put(2131362614, 10);
        sViewsWithIds.put(2131361906, 11);
        sViewsWithIds.put(2131362512, 12);
        sViewsWithIds.put(2131362589, 13);
        sViewsWithIds.put(2131363295, 14);
        sViewsWithIds.put(2131362583, 15);
        sViewsWithIds.put(2131363294, 16);
        sViewsWithIds.put(2131362588, 17);
        sViewsWithIds.put(2131363293, 18);
        sViewsWithIds.put(2131362591, 19);
        sViewsWithIds.put(2131363297, 20);
        sViewsWithIds.put(2131362586, 21);
        sViewsWithIds.put(2131363296, 22);
        sViewsWithIds.put(2131362825, 23);
        sViewsWithIds.put(2131362537, 24);
        sViewsWithIds.put(2131362273, 25);
        sViewsWithIds.put(2131362272, 26);
        sViewsWithIds.put(2131362280, 27);
        sViewsWithIds.put(2131362525, 28);
        sViewsWithIds.put(2131363117, 29);
        sViewsWithIds.put(2131362868, 30);
        sViewsWithIds.put(2131362894, 31);
        sViewsWithIds.put(2131362831, 32);
        sViewsWithIds.put(2131363310, 33);
        sViewsWithIds.put(2131362857, 34);
        sViewsWithIds.put(2131362538, 35);
        sViewsWithIds.put(2131362601, 36);
        sViewsWithIds.put(2131363160, 37);
        // This id comes from the Material library's R class rather than the app's own, so the view
        // must carry that id in the layout for slot 38 to be filled.
        sViewsWithIds.put(R.id.floating, 38);
    }
    // included view_line layout
    @Nullable
    public final ViewLineBinding mboundView2;

    public FragmentDradaVoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns a 39-element array indexed by the slot
        // numbers above, which the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentDradaVoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands 29 of the mapped slots to the superclass fields in its parameter order, so the
        // index and the cast on each line must match the view type at that slot, or the cast
        // throws ClassCastException.
        super(bindingComponent, root
            , (AppBarLayout) bindings[11]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[25]
            , (FrameLayout) bindings[27]
            , (ImageView) bindings[38]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[19]
            , (ProgressBar) bindings[23]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[30]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[29]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 2 holds the binding object of the included layout rather than a View, which is why
        // it is cast to ViewLineBinding.
        this.mboundView2 = (ViewLineBinding) bindings[2];
        // Registering the child as contained routes a rebind that the included binding requests up
        // to this binding.
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag, which takes effect once super returns, with 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // One bit is enough because the flag only records that a pass is pending; the lock orders
        // this write with executeBindings and hasPendingBindings, which use the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated before requestRebind, so the pass that the call
        // schedules finds both bindings dirty.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding's flag is nonzero or, failing that, if the included
        // binding still has work; the child is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so an invalidate arriving during the pass
            // sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass; this binding has no
        // expressions of its own to apply.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
