/*
 * Gives callers typed access to the item_circle_tag layout. The static inflate and bind methods
 * pass that layout and the default binding component to ViewDataBinding, which builds the concrete
 * binding, and the constructor keeps the root LinearLayout in a public field.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ItemCircleTagBinding extends ViewDataBinding {
    public ItemCircleTagBinding(View _root, LinearLayout rootLayout, Object _bindingComponent) {
        // The third argument, 0, is the number of observable local fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public static ItemCircleTagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned detached, so the caller must
        // add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_tag, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleTagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_tag, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleTagBinding bind(@NonNull View view) {
        return bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_circle_tag);
    }
}
