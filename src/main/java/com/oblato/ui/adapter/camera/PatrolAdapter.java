/*
 * Binds offline patrol records into rows showing patrol time, place and upload state. PatrolUploadManager
 * supplies the id of the record being sent and the uploading flag. Retry and delete buttons appear
 * only on failed rows.
 */
package com.oblato.ui.adapter.camera;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.oblato.R;
import com.oblato.data.dao.PatrolData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

import w4.PatrolUploadManager;

public class PatrolAdapter extends BaseQuickAdapter<PatrolData, BaseViewHolder> {
    public PatrolAdapter() {
        super(R.layout.item_offline_patrol);
        b(R.id.tv_delete, R.id.tv_retry);
    }

    /**
     * Formats a timestamp in seconds or milliseconds; returns the raw text if it cannot be parsed.
     */
    public static String formatPatrolTime(@Nullable String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        try {
            long ts = Long.parseLong(raw.trim());
            // A value up to 10^12 is read as seconds and scaled, so "1234" becomes 1234000 ms. A
            // larger value is used as milliseconds.
            if (ts <= 1_000_000_000_000L) {
                ts *= 1000L;
            }
            return TimeUtils.date2String(new Date(ts), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            // On a parse failure the untrimmed raw text is shown as is.
            return raw;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PatrolData item) {
        TextView tvTakePhotoTime = holder.getView(R.id.tv_patrol_time);
        TextView tvPatrolPlace = holder.getView(R.id.tv_patrol_place);
        TextView tvStatus = holder.getView(R.id.tv_patrol_status);
        TextView tvMsg = holder.getView(R.id.tv_msg);

        TextView tvRetry = holder.getView(R.id.tv_retry);
        TextView tvDelete = holder.getView(R.id.tv_delete);

        tvTakePhotoTime.setText("巡检时间：" + formatPatrolTime(item.getTake_photo_time()));
        String place = item.getTitle();
        // Falls back to clean_area_uuid when the title is empty, and to "--" when both are empty.
        if (TextUtils.isEmpty(place)) {
            place = item.getClean_area_uuid();
        }
        tvPatrolPlace.setText("巡检位置：" + (TextUtils.isEmpty(place) ? "--" : place));

        Long currentRecordId = PatrolUploadManager.getInstance(getContext()).getCurrentId();
        boolean isMockRunning = item.getId() != null && item.getId().equals(currentRecordId);
        // Same priority as the clock-in list: failed first, then uploading for PatrolUploadManager's
        // current id while it uploads, otherwise waiting.
        if (item.getRetry_count() > 0) {
            tvStatus.setText("上传失败");
            tvStatus.setTextColor(Color.parseColor("#666666"));
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(!TextUtils.isEmpty(item.getRequest_msg()) ? item.getRequest_msg() : "上传失败");
            tvRetry.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else if (isMockRunning && PatrolUploadManager.getInstance(getContext()).isUploading()) {
            tvStatus.setText("上传中");
            tvStatus.setTextColor(Color.parseColor("#333333"));
            tvMsg.setVisibility(View.GONE);
            tvRetry.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else {
            tvStatus.setText("等待中");
            tvStatus.setTextColor(Color.parseColor("#999999"));
            tvMsg.setVisibility(View.GONE);
            tvRetry.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
    }
}
