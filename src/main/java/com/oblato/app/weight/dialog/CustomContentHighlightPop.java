/*
 * Shows a centered dialog with a title, content text and two buttons from a fixed layout. The
 * constructor sets nothing, so callers fill in the text through the getters. Those getters return
 * null until l() has looked up the views.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.popup.listener.CancelClickListener;
import app.popup.listener.ConfirmClickListener;
import com.meltera.doraemonlibrary.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomContentHighlightPop extends CenterPopupView {
    public TextView tvTitle;
    public TextView tvContent;

    public TextView tvCancel;
    public TextView tvConfirm;

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvConfirm() {
        return tvConfirm;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public CustomContentHighlightPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_dialog_content_highlight;
    }
    @Override
    public final void l() {
        this.tvTitle = (TextView)findViewById(R.id.tv_title);
        this.tvContent = (TextView)findViewById(R.id.tv_message);
        this.tvCancel = (TextView)findViewById(R.id.button_left);
        this.tvConfirm = (TextView)findViewById(R.id.button_right);

        // LinkMovementMethod lets clickable spans in the content receive taps. The transparent
        // highlight color keeps a tapped span from showing a colored background.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(ContextCompat.getColor(tvContent.getContext(), R.color.transparent));
        // Both buttons get listeners built around this popup, so a click handler can reach the
        // dialog it came from.
        this.tvCancel.setOnClickListener(new CancelClickListener(this));
        this.tvConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

}
