/*
 * A centered confirmation popup whose layout resource, title, message, button labels and two
 * callbacks are all fixed at construction. When y() runs, it looks up the title, content, cancel,
 * confirm and divider views by id, fills them with the stored text, hides any button whose label
 * is empty, and then attaches the click handlers. Each button handler first calls l() and then its
 * callback, so the supplied layout must contain those ids.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltera.doraemonlibrary.R;
import com.lxj.xpopup.core.CenterPopupView;

import listener.CancelListener;
import listener.ConfirmListener;

public class CustomCenterTipsView extends CenterPopupView {


    /**
     * Layout resource returned by getImplLayoutId(). Because the caller chooses it, it must define
     * tv_title, tv_content, tv_cancel and tv_confirm, since y() uses those views without null
     * checks.
     */
    private int layoutId;

    private  String titleText;
    private  String contentText;
    private  String cancelText;
    private  String confirmText;

    private TextView titleView;
    private TextView contentView;
    private TextView cancelButton;
    private TextView confirmButton;

    private  View   dividerView;

    /**
     * Either callback may be null, in which case the button's handler only calls l().
     */
    private CancelListener cancelListener;

    private  ConfirmListener confirmListener;

    public CustomCenterTipsView(@NonNull Context context, int layoutId,
                                String titleText, String contentText, String cancelText, String confirmText,
                                CancelListener cancelListener, ConfirmListener confirmListener) {
        super(context);
        this.layoutId = layoutId;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }
    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    @Override
    public void y() {
        //根据传值设置布局和事件
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        dividerView   = findViewById(R.id.divider_line);

        titleView.setText(titleText);
        contentView.setText(contentText);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);

        // A null or empty label hides the button entirely; for example, passing "" as cancelText
        // gives a single-button dialog.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setVisibility(VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }


        // The divider is optional in the layout, so it is null-checked, and it is hidden only
        // together with the cancel button; a hidden confirm button leaves it visible.
        if (cancelButton.getVisibility() == View.GONE){
            if (dividerView != null)dividerView.setVisibility(View.GONE);
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        //设置点击事件。
        if (cancelButton != null){
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (cancelListener != null){
                        cancelListener.onCancel();
                    }
                }
            });
        }
        if (confirmButton != null){
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (confirmListener != null){
                        confirmListener.onConfirm();
                    }

                }
            });
        }


    }
}
