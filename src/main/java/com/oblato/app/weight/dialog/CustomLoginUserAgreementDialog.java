/*
 * Centered agreement popup. Confirm calls b() and then notifies the ConfirmListener, and cancel
 * only calls b(). The text is one fixed sentence holding two colored, clickable agreement spans.
 */
package com.oblato.app.weight.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblato.R;
import android.content.Context;
import com.lxj.xpopup.core.CenterPopupView;

import listener.ConfirmListener;

public class CustomLoginUserAgreementDialog extends CenterPopupView {

    public ConfirmListener confirmListener;
    public TextView agreementText;

    public CustomLoginUserAgreementDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        // The listener may be null, in which case confirm only calls b().
        confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_user_agreement;
    }

    @Override
    public final void l() {
        agreementText = findViewById(R.id.agreementText);

        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomLoginUserAgreementDialog.this.b();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomLoginUserAgreementDialog.this.b();
            }
        });

        // Span offsets index into this exact string: characters 8 to 11 are 服务协议 and 15 to 18 are
        // 隐私协议, so any change to the wording must move the offsets.
        SpannableString spannableString = new SpannableString("我已阅读并同意《服务协议》和《隐私协议》");
        // Both spans take the app's main color, resolved once from resources.
        int linkColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.app_main_one_color);
        ServiceAgreementSpan serviceClickableSpan = new ServiceAgreementSpan(linkColor);
        PrivacyAgreementSpan privacyClickableSpan = new PrivacyAgreementSpan(linkColor);

        // End offsets are exclusive, so 8..12 covers four characters and stops before the closing
        // 》 at index 12.
        spannableString.setSpan(serviceClickableSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickableSpan, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText.setText(spannableString);
        // LinkMovementMethod makes the spans respond to taps; without it the text would only be
        // colored.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void m() {}


}
