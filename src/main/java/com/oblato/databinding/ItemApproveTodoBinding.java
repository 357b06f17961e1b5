/*
 * Abstract binding for the item_approve_todo layout, exposing the two divider views as final
 * fields set once in the constructor; the static factories create it through the default component
 * by inflating the layout or wrapping an existing view of it.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemApproveTodoBinding extends ViewDataBinding {

    public ItemApproveTodoBinding(Object _bindingComponent, View _root , View bottomDivider, View topDivider) {
        // No observable fields are tracked; only the two view references are held.
        super(_bindingComponent, _root, 0);
        // Both dividers come from the subclass's mapped view array, not from a lookup here.
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }
    @NonNull
    public static ItemApproveTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemApproveTodoBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_approve_todo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemApproveTodoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return (ItemApproveTodoBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.item_approve_todo, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemApproveTodoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return (ItemApproveTodoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_approve_todo);
    }
    /**
     * Taken from slot 3 of the mapped array.
     */
    @NonNull
    public final View bottomDivider;
    /**
     * Taken from slot 5 of the mapped array.
     */
    @NonNull
    public final View topDivider;

}
