/*
 * Declares the views and included bindings of the fragment_add_project_contract layout and the
 * static entry points that create them. inflate and bind go through ViewDataBinding with the
 * default binding component. That path yields the concrete subclass, whose constructor fills these
 * final fields from the mapped view slots. Each field is assigned once in the constructor.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class FragmentAddProjectContractBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleShortLongButtonLayoutBinding bottomButtons;

  @NonNull
  public final LinearLayout contractContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  /**
   * Holds an included layout's binding rather than a View; it is one of the two observed fields.
   */
  @NonNull
  public final BaseUploadPicLayoutBinding uploadPicLayout;

  @NonNull
  public final WithBaseItemView firstItem;

  @NonNull
  public final WithBaseItemView secondItem;

  public FragmentAddProjectContractBinding(Object _bindingComponent, View _root,
      BottomDoubleShortLongButtonLayoutBinding bottomButtons, LinearLayout contractContainer,
      RecyclerView recyclerView, TextView statusText, BaseUploadPicLayoutBinding uploadPicLayout,
      WithBaseItemView firstItem, WithBaseItemView secondItem) {
    // The 2 is the count of observed local fields; the implementation's onFieldChange uses ids 0
    // and 1 for bottomButtons and uploadPicLayout.
    super(_bindingComponent, _root, 2);
    this.bottomButtons = bottomButtons;
    this.contractContainer = contractContainer;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.uploadPicLayout = uploadPicLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @NonNull
  public static FragmentAddProjectContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentAddProjectContractBinding>inflateInternal(inflater, R.layout.fragment_add_project_contract, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddProjectContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<FragmentAddProjectContractBinding>inflateInternal(inflater, R.layout.fragment_add_project_contract, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddProjectContractBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the library's result to this type.
    return (FragmentAddProjectContractBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_project_contract);
  }
}
