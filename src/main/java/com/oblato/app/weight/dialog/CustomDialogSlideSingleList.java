/*
 * Shows a bottom sheet with one scroll wheel for choosing a string from a list, plus cancel and
 * confirm buttons and a center label. l() finds the views and attaches the button listeners. Every
 * setter checks that its view exists, so a call made before l() leaves the wheel unchanged.
 * dataList is kept apart from the wheel so that setWheelInverseText can turn a text back into an
 * index.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.oblato.R;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import app.popup.listener.BaseRequest;
import app.popup.listener.SingleListCancelListener;

import java.util.ArrayList;

public final class CustomDialogSlideSingleList extends BottomPopupView {
    public TextView centerTextView;
    public TextView cancelView;
    public TextView confirmView;
    public WheelView wheelView;

    public ArrayList<String> dataList = new ArrayList();

    /**
     * Replaces the stored list and, once l() has found the wheel, rebuilds the wheel's adapter
     * from it. Before that, the list is only stored in dataList.
     */
    public final void setDataList(ArrayList<String> mList) {
        this.dataList = mList;
        if (this.wheelView != null) {
            this.wheelView.setAdapter(new app.wheel.ArrayWheelAdapter<>(mList));
        }

    }

    public final TextView getCancelView() {
        return this.cancelView;
    }

    public final TextView getCenterTextView() {
        return this.centerTextView;
    }

    public final WheelView getWheelView() {
        return this.wheelView;
    }

    public CustomDialogSlideSingleList(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_single_list;
    }

    @Override
    public final void l() {
        this.centerTextView = (TextView)this.findViewById(R.id.wheel_center_text);
        this.cancelView = (TextView)this.findViewById(R.id.cancel);
        this.confirmView = (TextView)this.findViewById(R.id.confirm);
        this.wheelView = (WheelView)this.findViewById(R.id.wheel_view);
        if (this.cancelView != null) {
            this.cancelView.setOnClickListener(new SingleListCancelListener(this));
        }

        if (this.confirmView != null) {
            this.confirmView.setOnClickListener(new BaseRequest(this));
        }

    }

    public final void setCenterText(String content) {
        if (this.centerTextView != null) {
            this.centerTextView.setText(content);
        }

    }

    public final void setCurrentItem(int currentItem) {
        if (this.wheelView != null) {
            this.wheelView.setCurrentItem(currentItem);
        }
    }

    public final void setWheelTextSize(float wheelTextSize) {
        if (this.wheelView != null) {
            this.wheelView.setTextSize(wheelTextSize);
        }
    }

    public final void setWheelCyclic(boolean isCyclic) {
        if (this.wheelView != null) {
            this.wheelView.setCyclic(isCyclic);
        }
    }



    /**
     * Selects the wheel row whose text matches: with dataList ["A", "B", "C"] and "B", indexOf
     * gives 1. For duplicates the first match wins. A text not in the list gives -1, which is
     * passed on as is, and a null or empty text changes nothing.
     */
    public final void setWheelInverseText(String inverseText) {
        if (!TextUtils.isEmpty(inverseText) && this.wheelView != null) {
            int index = this.dataList.indexOf(inverseText);
            this.wheelView.setCurrentItem(index);

        }

    }
}
