/*
 * Abstract data binding that exposes a HandwritingBoardView and three LinearLayout panels from one
 * layout. The static factories either inflate that layout or bind an existing view, and the data
 * binding library supplies the concrete subclass through the default component.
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

import com.oblato.app.weight.HandwritingBoardView;

public abstract class ActivitySignHandBinding extends ViewDataBinding {
  @NonNull
  public final HandwritingBoardView handwritingBoard;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * The three panels share one type, so arguments passed in the wrong order would still compile
   * but bind the wrong views; the subclass must pass them in exactly this order.
   */
  public ActivitySignHandBinding(Object _bindingComponent, View _root,
      HandwritingBoardView handwritingBoard, LinearLayout leftPanel, LinearLayout centerPanel,
      LinearLayout rightPanel) {
    // Zero means there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.handwritingBoard = handwritingBoard;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }

  @NonNull
  public static ActivitySignHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All three factories use one layout id, and it must not differ between them.
    return ViewDataBinding.<ActivitySignHandBinding>inflateInternal(inflater, 2131558479, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignHandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySignHandBinding>inflateInternal(inflater, 2131558479, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignHandBinding bind(@NonNull View view) {
    // Asks the library for the binding registered for this layout id and casts the result.
    return (ActivitySignHandBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558479);
  }
}
