/*
 * Binds a drawer layout whose root LinearLayout holds one included search layout, handed to the
 * parent as a BaseSearchBinding child. The constructor maps the views, passes the child up,
 * registers it as contained and then invalidates everything. Pending work is kept in mDirtyFlags
 * under this object's lock: invalidateAll sets 0x2, a whole-object change in the child sets 0x1,
 * and executeBindings clears the flags and then runs the child's pending bindings.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oblato.BR;

public class HomeDrawerBindingImpl extends HomeDrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included search binding at 1 as set just below, and the
        // three keyed views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_search"},
            new int[] {1},
            new int[] {com.oblato.R.layout.base_search});
        // The keys take slots 2, 3 and 4; those views are mapped but not kept as fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363271, 2);
        sViewsWithIds.put(2131363143, 3);
        sViewsWithIds.put(2131362874, 4);
    }
    public long mDirtyFlags = -1L;

    public HomeDrawerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and fills a five-slot array laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // Receives the mapped views so the included search binding can be handed to the super constructor.
    private HomeDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the search binding because setIncludes placed it there.
        super(bindingComponent, root
            , (BaseSearchBinding) bindings[1]
            );
        setContainedBinding(this.searchBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the child is registered, so the first rebind also invalidates the child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any 0x1 bit left by a child change is replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this object's lock, so both locks are never held together
        // here.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((BaseSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(BaseSearchBinding SearchBar, int fieldId) {
        // Only a change to the whole child marks this binding dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
    }
}
