/*
 * Clickable text span that draws its text in a set color and typeface without underline. Every tap
 * is logged with the span's tag and value. A tap reaches the listener only after callbacks are
 * enabled.
 */
package com.geetest.onelogin;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan {

    private int linkColor;
    private Typeface linkTypeface;
    private String linkTag;
    private boolean actionFlag;
    private String linkValue;
    /**
     * Defaults to false, so the listener is not called until setCallbackEnabled(true).
     */
    private boolean callbackEnabled;
    private LinkClickListener listener;

    public LinkSpan(LinkClickListener listener) {
        this.listener = listener;
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
    }

    public void setLinkTypeface(Typeface linkTypeface) {
        this.linkTypeface = linkTypeface;
    }

    public void setLinkTag(String linkTag) {
        this.linkTag = linkTag;
    }

    public void setActionFlag(boolean actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setCallbackEnabled(boolean callbackEnabled) {
        this.callbackEnabled = callbackEnabled;
    }

    @Override
    public void onClick(View view) {
        // Logging happens on every click, even when callbacks are disabled or the listener is
        // null.
        ClickLogger.logClick(linkTag, linkValue);
        if (callbackEnabled) {
            try {
                if (listener != null) {
                    listener.onLinkClick(linkTag, linkValue, actionFlag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // linkColor is 0 until setLinkColor is called, and an ARGB value of 0 draws fully
        // transparent text.
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
        ds.setTypeface(linkTypeface);
    }
}
