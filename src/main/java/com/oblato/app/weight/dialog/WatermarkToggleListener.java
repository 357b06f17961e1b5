/*
 * Toggles the image on the current page of a CustomImageViewPagerPopup between the popup's
 * originalUrl and photoUrl. Each click flips showOriginal, swaps the toggle icon and passes a
 * status message to ToastUtils.a.
 */
package com.oblato.app.weight.dialog;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.R;

public final class WatermarkToggleListener implements View.OnClickListener {

    public final CustomImageViewPagerPopup popup;
    public WatermarkToggleListener(CustomImageViewPagerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.showOriginal = !popup.showOriginal;
        popup.watermarkToggle.setImageResource(popup.showOriginal ? R.mipmap.icon_vector_1 : R.mipmap.icon_sengle_1);
        CustomImageViewPagerPopup.ImagePagerAdapter adapter = popup.adapter;
        int currentItem = popup.pager.getCurrentItem();
        String url = popup.showOriginal ? popup.originalUrl : popup.photoUrl;
        // Only the entry at the current page is rewritten, so other pages keep their URLs. true
        // selects originalUrl with the message 已去除水印, and false selects photoUrl with 已添加水印.
        adapter.a.get(currentItem).setPhotoUrl(url);
        adapter.notifyDataSetChanged();
        ToastUtils.a((popup.showOriginal ? "已去除水印" : "已添加水印").toString());
    }
}
