/*
 * Shows one attendance detail per row as two halves, in-clock and out-clock. Each half has a
 * title, a coloured status pill, a multi-line clock summary and an optional photo thumbnail, and
 * one adapter-wide header string is repeated on every row. Each half checks its class info, then
 * its clock info, for null. Without class info it shows a fixed placeholder and blanks the title
 * and status; without clock info it hides the summary and the photo. Both halves colour their
 * status through setStatusStyle, which builds pills with createStatusBackground.
 */
package com.oblato.ui.adapter.attendance;

import com.oblato.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.v_2;
import com.oblato.data.mode.attendance.MyAttendanceDetailListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.media.ImageLoader;

public class MyAttendanceAdapter extends BaseQuickAdapter<MyAttendanceDetailListEntity, BaseViewHolder> {
    /**
     * Read on every bind and starts empty; a new value reaches visible rows only when they rebind.
     */
    public String headerText;

    public MyAttendanceAdapter() {
        super(R.layout.item_my_attendance);
        this.headerText = "";
        b(2131363200, 2131362426, 2131362427);
    }

    /**
     * Maps a status code from "0" to "6" to one colour, applied both to the text and as a rounded
     * fill on a separate view; "0" and "2" share a colour. Null, empty or any other code returns
     * and leaves both views as they were.
     */
    public static void setStatusStyle(TextView textView, View statusBackground, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // hashCode narrows the choice to one case and equals confirms it, since different strings
        // can share a hash. statusIndex keeps 65535 when nothing matches, which falls to the
        // default branch of the second switch.
        char statusIndex = 65535;
        switch (str.hashCode()) {
            case 48:
                if (str.equals("0")) {
                    statusIndex = 0;
                    break;
                }
                break;
            case 49:
                if (str.equals("1")) {
                    statusIndex = 1;
                    break;
                }
                break;
            case 50:
                if (str.equals("2")) {
                    statusIndex = 2;
                    break;
                }
                break;
            case 51:
                if (str.equals("3")) {
                    statusIndex = 3;
                    break;
                }
                break;
            case 52:
                if (str.equals("4")) {
                    statusIndex = 4;
                    break;
                }
                break;
            case 53:
                if (str.equals("5")) {
                    statusIndex = 5;
                    break;
                }
                break;
            case 54:
                if (str.equals("6")) {
                    statusIndex = 6;
                    break;
                }
                break;
        }
        switch (statusIndex) {
            case 0:
            case 2:
                textView.setTextColor(Color.parseColor("#09BE89"));
                statusBackground.setBackground(createStatusBackground("#09BE89"));
                return;
            case 1:
                textView.setTextColor(Color.parseColor("#A671CF"));
                statusBackground.setBackground(createStatusBackground("#A671CF"));
                return;
            case 3:
                textView.setTextColor(Color.parseColor("#FF801A"));
                statusBackground.setBackground(createStatusBackground("#FF801A"));
                return;
            case 4:
                textView.setTextColor(Color.parseColor("#FF4040"));
                statusBackground.setBackground(createStatusBackground("#FF4040"));
                return;
            case 5:
                textView.setTextColor(Color.parseColor("#000000"));
                statusBackground.setBackground(createStatusBackground("#000000"));
                return;
            case 6:
                textView.setTextColor(Color.parseColor("#1890FF"));
                statusBackground.setBackground(createStatusBackground("#1890FF"));
                return;
            default:
                return;
        }
    }

    /**
     * Builds a new drawable on each call, a solid fill in the given colour with corners rounded by
     * 10 passed through v_2.a. The colour must be a string that Color.parseColor accepts, or that
     * call throws IllegalArgumentException.
     */
    public static Drawable createStatusBackground(String color) {
        return new DrawableCreator.Builder().setCornersRadius(v_2.a(10.0f)).setSolidColor(Color.parseColor(color)).build();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(@NonNull BaseViewHolder baseViewHolder, MyAttendanceDetailListEntity myAttendanceDetailListEntity) {
        baseViewHolder.setText(2131363198, this.headerText);
        TextView inClockInfoView = (TextView) baseViewHolder.getView(2131363250);
        TextView inStatusView = (TextView) baseViewHolder.getView(2131363255);
        // Status styling runs only when in-class info exists. Without it, the pill keeps the style
        // the view already had.
        if (myAttendanceDetailListEntity.getIn_class_info() != null) {
            setStatusStyle(inStatusView, baseViewHolder.getView(2131363390), myAttendanceDetailListEntity.getIn_class_info().getStatus());
        }
        ImageView inPhotoView = (ImageView) baseViewHolder.getView(2131362426);
        if (myAttendanceDetailListEntity.getIn_class_info() != null) {
            baseViewHolder.setText(2131363251, myAttendanceDetailListEntity.getIn_class_info().getTitle());
            baseViewHolder.setText(2131363255, myAttendanceDetailListEntity.getIn_class_info().getStatus_name());
            if (myAttendanceDetailListEntity.getIn_class_info().getClock_info() != null) {
                // Joins up to three labelled parts with line breaks, each added only when
                // non-empty. Every part after the first is prefixed with "\n" even when earlier
                // parts were skipped, so a type "T" alone gives text that starts with a blank
                // line.
                StringBuilder inBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getIn_class_info().getClock_info().getIn_class_clock_time())) {
                    inBuilder.append("打卡时间：");
                    inBuilder.append(myAttendanceDetailListEntity.getIn_class_info().getClock_info().getIn_class_clock_time());
                }
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getIn_class_info().getClock_info().getClock_in_type_name())) {
                    inBuilder.append("\n");
                    inBuilder.append("类型：");
                    inBuilder.append(myAttendanceDetailListEntity.getIn_class_info().getClock_info().getClock_in_type_name());
                }
                // The operator name is read from the class info, not the clock info, yet it is
                // shown only when clock info exists.
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getIn_class_info().getOperate_name())) {
                    inBuilder.append("\n");
                    inBuilder.append("操作人：");
                    inBuilder.append(myAttendanceDetailListEntity.getIn_class_info().getOperate_name());
                }
                inClockInfoView.setText(inBuilder.toString());
                // An empty summary hides the view with GONE rather than leaving a blank line in
                // the row.
                if (inBuilder.length() > 0) {
                    inClockInfoView.setVisibility(View.VISIBLE);
                } else {
                    inClockInfoView.setVisibility(View.GONE);
                }
                // The thumbnail value is loaded through ImageLoader.loadPreview with the view's
                // own context; an empty or null value hides the view instead.
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getIn_class_info().getClock_info().getPic_thumb())) {
                    inPhotoView.setVisibility(View.VISIBLE);
                    ImageLoader.loadPreview(inPhotoView.getContext(), myAttendanceDetailListEntity.getIn_class_info().getClock_info().getPic_thumb(), inPhotoView);
                } else {
                    inPhotoView.setVisibility(View.GONE);
                }
            } else {
                inClockInfoView.setVisibility(View.GONE);
                inPhotoView.setVisibility(View.GONE);
            }
        } else {
            // With no in-class info, a fixed placeholder is shown and the title and status are
            // cleared, so a recycled row keeps nothing from an earlier record.
            inClockInfoView.setText("未打卡");
            inClockInfoView.setVisibility(View.VISIBLE);
            inPhotoView.setVisibility(View.GONE);
            baseViewHolder.setText(2131363251, "");
            baseViewHolder.setText(2131363255, "");
        }
        TextView outClockInfoView = (TextView) baseViewHolder.getView(2131363252);
        TextView outStatusView = (TextView) baseViewHolder.getView(2131363254);
        ImageView outPhotoView = (ImageView) baseViewHolder.getView(2131362427);
        if (myAttendanceDetailListEntity.getOut_class_info() != null) {
            baseViewHolder.setText(2131363253, myAttendanceDetailListEntity.getOut_class_info().getTitle());
            baseViewHolder.setText(2131363254, myAttendanceDetailListEntity.getOut_class_info().getStatus_name());
            // Unlike the in half, the out status is styled inside the same null check that sets
            // its title and status text.
            setStatusStyle(outStatusView, baseViewHolder.getView(2131363389), myAttendanceDetailListEntity.getOut_class_info().getStatus());
        }
        // Every path through this block ends in a return, so the placeholder lines below run only
        // when out-class info is null.
        if (myAttendanceDetailListEntity.getOut_class_info() != null) {
            if (myAttendanceDetailListEntity.getOut_class_info().getClock_info() != null) {
                StringBuilder outBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getOut_class_info().getClock_info().getIn_class_clock_time())) {
                    outBuilder.append("打卡时间：");
                    outBuilder.append(myAttendanceDetailListEntity.getOut_class_info().getClock_info().getIn_class_clock_time());
                }
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getOut_class_info().getClock_info().getClock_in_type_name())) {
                    outBuilder.append("\n");
                    outBuilder.append("类型：");
                    outBuilder.append(myAttendanceDetailListEntity.getOut_class_info().getClock_info().getClock_in_type_name());
                }
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getOut_class_info().getOperate_name())) {
                    outBuilder.append("\n");
                    outBuilder.append("操作人：");
                    outBuilder.append(myAttendanceDetailListEntity.getOut_class_info().getOperate_name());
                }
                outClockInfoView.setText(outBuilder.toString());
                if (outBuilder.toString().length() > 0) {
                    outClockInfoView.setVisibility(View.VISIBLE);
                } else {
                    outClockInfoView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(myAttendanceDetailListEntity.getOut_class_info().getClock_info().getPic_thumb())) {
                    outPhotoView.setVisibility(View.VISIBLE);
                    ImageLoader.loadPreview(outPhotoView.getContext(), myAttendanceDetailListEntity.getOut_class_info().getClock_info().getPic_thumb(), outPhotoView);
                    // Returning here skips the shared fallback below, which hides the photo both
                    // when the thumbnail is empty and when clock info is null.
                    return;
                }
            } else {
                outClockInfoView.setVisibility(View.GONE);
            }
            outPhotoView.setVisibility(View.GONE);
            return;
        }
        // Same placeholder handling as the in half: fixed text shown, photo hidden, and title and
        // status cleared.
        outClockInfoView.setText("未打卡");
        outClockInfoView.setVisibility(View.VISIBLE);
        outPhotoView.setVisibility(View.GONE);
        baseViewHolder.setText(2131363253, "");
        baseViewHolder.setText(2131363254, "");
    }
}
