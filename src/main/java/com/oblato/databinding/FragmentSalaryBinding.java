/*
 * Declares the typed view references for the fragment_salary layout. These are an included
 * double-button layout binding, a LinearLayout, a RecyclerView, two TextViews and one
 * WithBaseItemView. The superclass is told to reserve one observed local field, which the concrete
 * class uses for the included binding. The static bind and inflate methods delegate to
 * ViewDataBinding with the default component and cast the result to this type.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSalaryBinding extends ViewDataBinding {

    // Bindable Views
    @androidx.annotation.NonNull
    public final com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding doubleButtonLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView salaryRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView salaryFirstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView salarySecondText;
    @androidx.annotation.NonNull
    public final com.oblato.app.weight.WithBaseItemView itemView;


    /**
     * Arguments are stored by position, and FragmentSalaryBindingImpl passes them from fixed array
     * slots in this exact order.
     */
    public FragmentSalaryBinding(Object _bindingComponent, View _root
        , com.oblato.databinding.BottomDoubleShortLongButtonLayoutBinding doubleButtonLayout
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView salaryRecyclerView
        , android.widget.TextView salaryFirstText
        , android.widget.TextView salarySecondText
        , com.oblato.app.weight.WithBaseItemView itemView
    ) {
        // One local field slot is reserved, and it is used for doubleButtonLayout.
        super(_bindingComponent, _root, 1);
        this.doubleButtonLayout = doubleButtonLayout;
        this.linearLayout = linearLayout;
        this.salaryRecyclerView = salaryRecyclerView;
        this.salaryFirstText = salaryFirstText;
        this.salarySecondText = salarySecondText;
        this.itemView = itemView;
    }


    /**
     * Works on a view that was already inflated.
     */
    public static FragmentSalaryBinding bind(@androidx.annotation.NonNull View view) {
        return (FragmentSalaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.fragment_salary);
    }


    @androidx.annotation.NonNull
    public static FragmentSalaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to anything.
        return (FragmentSalaryBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.fragment_salary, null, false, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentSalaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only provides layout parameters for the inflated
        // root.
        return (FragmentSalaryBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.fragment_salary, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
