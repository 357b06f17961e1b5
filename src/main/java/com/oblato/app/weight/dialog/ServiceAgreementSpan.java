/*
 * Clickable text span that opens the service agreement page through AppHelper.openUrlInBrowser. It
 * draws in the color given to the constructor, with no underline.
 */
package com.oblato.app.weight.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.popup.AppHelper;

public final class ServiceAgreementSpan extends ClickableSpan {

    public final int color;

    public ServiceAgreementSpan(int color) {
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        String url = "https://help.example/help/listDetail?number=6724072763435721";
        AppHelper.openUrlInBrowser(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first, so the color and no-underline settings below override the default link
        // styling.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
