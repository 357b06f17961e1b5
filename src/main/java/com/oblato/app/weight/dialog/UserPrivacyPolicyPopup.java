/*
 * Bottom popup that shows the privacy policy text from a raw resource, with agree and exit buttons
 * and a line linking to the service and privacy agreements. Agree forwards to the ConfirmListener
 * if one was given. Exit ends the process through ExitClickListener.
 */
package com.oblato.app.weight.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.amap.api.col._3sl.x4_2;
import com.oblato.R;
import com.lxj.xpopup.core.BottomPopupView;

import listener.ConfirmListener;

import java.io.IOException;
import java.io.InputStream;

public class UserPrivacyPolicyPopup extends BottomPopupView {

    public Activity activity;
    public TextView linkText, contentText, agreeButton, exitButton;
    public ConfirmListener listener;

    public UserPrivacyPolicyPopup(@NonNull Activity activity, ConfirmListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_privacy_medemo;
    }

    @Override
    public final void l() {
         linkText = findViewById(R.id.tv_link_text);
         contentText = findViewById(R.id.tv_content_text);
         agreeButton = findViewById(R.id.tv_agree);
         exitButton = findViewById(R.id.tv_exit);

        // The whole resource is read in one call into a buffer sized by available(). It is then
        // decoded with the platform default charset.
        InputStream b = getResources().openRawResource(R.raw.polity_ss);
        StringBuilder s = new StringBuilder();
        try {
            byte[] bytes = new byte[b.available()];
            b.read(bytes);
            b.close();
            String content = new String(bytes);
            s.append(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String policyContent = s.toString();
        if (!TextUtils.isEmpty(policyContent)) {
            contentText.setText(policyContent);
        }

        // Only calls the listener. This popup does not dismiss itself here.
        agreeButton.setOnClickListener(view -> {
            if(listener != null) {
                listener.onConfirm();
            }
        });

        exitButton.setOnClickListener(new ExitClickListener());

        // The span offsets depend on this exact text: 服务协议 sits at indices 6 to 9 and 隐私协议 at 13
        // to 16. Any edit to the string needs new offsets.
        String tip = "查看完整版 服务协议 和 隐私协议";
        SpannableString link = new SpannableString(tip);
        int linkColor = ContextCompat.getColor(activity, R.color.app_main_one_color);
        int white = ContextCompat.getColor(activity, R.color.white);
        // End offsets are exclusive, so 6 to 10 covers four characters. EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside the span.
        link.setSpan(new ServiceAgreementSpan(linkColor), 6, 10, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setSpan(new PrivacyAgreementSpan(linkColor), 13, 17, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkText.setText(link);
        // LinkMovementMethod routes taps to the spans' onClick methods. Without it the spans still
        // draw but do not respond to taps.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        // White applies to the text outside the spans, because each span sets its own color in
        // updateDrawState.
        linkText.setTextColor(white);
    }



    @Override
    public final void m() {
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }


    @Override
    public final void n() {
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    public int getMaxHeight() {
        // Divides by 1.2 and truncates to int; for example 1920 gives 1600.
        return (int) (x4_2.w() / 1.2);
    }
}
