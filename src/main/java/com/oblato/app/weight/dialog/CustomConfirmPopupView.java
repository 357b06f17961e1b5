/*
 * Shows a centered confirm dialog whose layout is supplied by the caller through getImplLayoutId.
 * The constructor only stores the title, message, button texts and listeners. l() then finds the
 * views, copies the texts in, hides any button that has no text, and attaches click listeners,
 * each built around this popup. All the stored fields must therefore be set before l() runs.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.f_2;

import app.popup.listener.ListenerRegistry;
import app.popup.listener.RightClickListener;
import com.meltera.doraemonlibrary.R;
import com.lxj.xpopup.core.CenterPopupView;

import listener.CancelListener;
import listener.ConfirmListener;

public class CustomConfirmPopupView extends CenterPopupView {
    public String rightText, titleText, leftText, messageText;
    public TextView titleView, leftButton, rightButton, messageView;
    public CancelListener leftListener;
    public ConfirmListener rightListener;
    public View divider;


    /**
     * Layout resource returned by getImplLayoutId. It must contain tv_title, tv_message,
     * button_left, button_right and horizontal_divider, because l() calls setText or setVisibility
     * on each of them without first checking for null.
     */
    public int layoutId;

    public CustomConfirmPopupView(@NonNull Context context,int layoutId,String title,String message,String left,String right,f_2 leftListener,ConfirmListener rightListener) {
        super(context);
        this.layoutId = layoutId;
        this.titleText = title;
        this.messageText = message;
        this.leftText = left;
        this.rightText = right;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }
    @Override
    public final void l() {
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        leftButton = findViewById(R.id.button_left);
        rightButton = findViewById(R.id.button_right);
        divider = findViewById(R.id.horizontal_divider);
        titleView.setText(titleText);
        messageView.setText(messageText);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        // TextUtils.isEmpty is true for both null and "", so leaving a button's text unset hides
        // that button.
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setVisibility(VISIBLE);
        } else {
            leftButton.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setVisibility(VISIBLE);
        } else {
            rightButton.setVisibility(GONE);
        }
        // The divider is only ever hidden here, never made visible. For example, with left text ""
        // and right text "OK", only the right button shows and the divider is hidden as well.
        if (leftButton.getVisibility() == GONE) {
            divider.setVisibility(GONE);
        }
        if (leftButton != null) {
            leftButton.setOnClickListener(new ListenerRegistry(this));
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(new RightClickListener(this));
        }
    }
}
