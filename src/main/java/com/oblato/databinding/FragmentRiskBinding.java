/*
 * Declares the typed view references for the fragment_risk layout: six TextViews and a
 * RecyclerView. It has no included layouts and no observed fields, so the superclass is told to
 * reserve zero local field slots. The static bind and inflate methods pass the default
 * DataBindingComponent to ViewDataBinding and cast what it returns to this type.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRiskBinding extends ViewDataBinding {

    // Bindable Views
    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;
    @androidx.annotation.NonNull
    public final android.widget.TextView thirdText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView riskRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView fourthText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fifthText;
    @androidx.annotation.NonNull
    public final android.widget.TextView sixthText;


    /**
     * Views are assigned by position. FragmentRiskBindingImpl supplies them from non-sequential
     * slots, so both sides must change together.
     */
    public FragmentRiskBinding(Object _bindingComponent, View _root
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , androidx.recyclerview.widget.RecyclerView riskRecyclerView
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.TextView sixthText
    ) {
        // Zero reserves no local field slots, so there is nothing for onFieldChange to dispatch.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.riskRecyclerView = riskRecyclerView;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }


    /**
     * Binds a view that was already inflated from fragment_risk.
     */
    public static FragmentRiskBinding bind(@androidx.annotation.NonNull View view) {
        return (FragmentRiskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.fragment_risk);
    }


    @androidx.annotation.NonNull
    public static FragmentRiskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result anywhere.
        return (FragmentRiskBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.fragment_risk, null, false, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentRiskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, and the root is added to it only when
        // attachToParent is true.
        return (FragmentRiskBinding) ViewDataBinding.inflateInternal(inflater, com.oblato.R.layout.fragment_risk, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
