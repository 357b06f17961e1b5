// Written from its callers (missing from the tree): the privacy line of the auth page, with the operator's clause as a link.
package com.geetest.onelogin;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.geetest.onelogin.config.OneLoginThemeConfig;

public abstract class PrivacyTextBuilder {
    public static void build(TextView view, String clauseName, String clauseUrl, OneLoginThemeConfig themeConfig, LinkClickListener listener) {
        String clause = formatTitle(themeConfig.isPrivacyAddFrenchQuotes(), clauseName);
        SpannableStringBuilder text = new SpannableStringBuilder("登录即同意");
        LinkSpan span = new LinkSpan(listener);
        span.setLinkColor(themeConfig.getPrivacyClauseColor());
        span.setLinkTag(clauseName);
        span.setLinkValue(clauseUrl);
        span.setCallbackEnabled(true);
        text.append(clause, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append("并授权获取本机号码");
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static String formatTitle(boolean frenchQuotes, String title) {
        return frenchQuotes ? "《" + title + "》" : title;
    }
}
