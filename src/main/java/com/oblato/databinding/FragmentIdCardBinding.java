/*
 * Declares the typed view references for the fragment_id_card layout. These are an included bottom
 * button binding, an image view, two RecyclerViews and eight WithBaseItemView rows. The
 * constructor stores whatever views it is given and tells ViewDataBinding to reserve one observed
 * local field. The static bind and inflate methods call ViewDataBinding with the default
 * DataBindingComponent and cast the result to this type, so the binding object created for the
 * layout must extend it.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIdCardBinding extends ViewDataBinding {

    // Bindable Views
    @androidx.annotation.NonNull
    public final com.oblato.databinding.BottomButtonLayoutBinding bottomButtonLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView1;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView2;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView3;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView4;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView5;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView6;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView7;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView8;


    /**
     * Arguments are assigned by position. FragmentIdCardBindingImpl passes them from its binding
     * array in exactly this sequence, so reordering the parameters means reordering that call.
     */
    public FragmentIdCardBinding(Object _bindingComponent, View _root
        , com.oblato.databinding.BottomButtonLayoutBinding bottomButtonLayout
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , com.oblato.app.weight.WithBaseItemView itemView1
        , com.oblato.app.weight.WithBaseItemView itemView2
        , com.oblato.app.weight.WithBaseItemView itemView3
        , com.oblato.app.weight.WithBaseItemView itemView4
        , com.oblato.app.weight.WithBaseItemView itemView5
        , com.oblato.app.weight.WithBaseItemView itemView6
        , com.oblato.app.weight.WithBaseItemView itemView7
        , com.oblato.app.weight.WithBaseItemView itemView8
    ) {
        // The 1 reserves a single local field slot, which the concrete class uses as id 0 for the
        // bottom button layout binding.
        super(_bindingComponent, _root, 1);
        this.bottomButtonLayout = bottomButtonLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.itemView5 = itemView5;
        this.itemView6 = itemView6;
        this.itemView7 = itemView7;
        this.itemView8 = itemView8;
    }


    public static FragmentIdCardBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return (FragmentIdCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.fragment_id_card);
    }


    @androidx.annotation.NonNull
    public static FragmentIdCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's layout parameters have no parent to be
        // resolved against.
        return (FragmentIdCardBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.fragment_id_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentIdCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent at once. When it is false,
        // parent only supplies layout parameters.
        return (FragmentIdCardBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.fragment_id_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
