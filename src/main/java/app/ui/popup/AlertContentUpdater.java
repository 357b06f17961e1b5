/*
 * Fills a CustomSystemAlertPop from a DialogAlertNoticeInfo when the popup's show callback fires,
 * and turns on dismiss-on-confirm. The popup and the notice are fixed at construction.
 * AppHelper.showSystemAlertForActivity registers this listener before it calls p().
 */
package app.ui.popup;

import com.oblato.app.weight.dialog.CustomSystemAlertPop;
import com.oblato.data.mode.appupdate.DialogAlertNoticeInfo;

import listener.ShowListener;

/**
 * 弹窗显示时填充提示内容，并设置点击确认后关闭弹窗。
 */
public final class AlertContentUpdater implements ShowListener {
    public final CustomSystemAlertPop popup;
    public final DialogAlertNoticeInfo info;

    public AlertContentUpdater(CustomSystemAlertPop popup, DialogAlertNoticeInfo info) {
        this.popup = popup;
        this.info = info;
    }

    /**
     * Null strings become empty text. The image is set only when a URL is present, and a color of
     * 0 skips its setter, so the popup keeps whatever color it already had.
     */
    @Override
    public void a() {
        popup.setConfirmClickDismiss(true);
        popup.setTitle(info.getTitle() != null ? info.getTitle() : "");
        popup.setSubTitle(info.getDescribe() != null ? info.getDescribe() : "");
        popup.setContent(info.getContent() != null ? info.getContent() : "");
        popup.setRightWeight(info.getRight_weight());
        if (null != info.getImg_url()) {
            popup.setImgUrl(info.getImg_url());
        }
        popup.setLeftButton(info.getClose_button() != null ? info.getClose_button() : "");
        popup.setRightButton(info.getConfirm_button() != null ? info.getConfirm_button() : "");
        if (info.getSub_title_color() != 0) {
            popup.setSubTitleColor(info.getSub_title_color());
        }
        if (info.getContent_bg_color() != 0) {
            popup.setContentBgColor(info.getContent_bg_color());
        }
    }
}
