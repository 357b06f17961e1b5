/*
 * Binds offline clock-in records into rows showing photo time, operation time and upload state.
 * The state comes from the item's retry count and from ClockInUploadController, which reports the
 * record id being sent and whether an upload is running. Retry and delete buttons appear only on
 * failed rows.
 */
package com.oblato.ui.adapter.camera;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.oblato.R;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

import upload.ClockInUploadController;

/**
 * 离线打卡审核列表适配器。
 *
 * 展示本地打卡记录的状态（等待中/上传中/上传失败）及操作按钮（重试/删除）。
 */

public class OfflineClockInApproveAdapter extends
        BaseQuickAdapter<OfflineClockInApproveData, BaseViewHolder> {
    public OfflineClockInApproveAdapter() {
        super(R.layout.item_offline_clock_in_approve);
        b(R.id.tv_delete, R.id.tv_retry);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfflineClockInApproveData item) {
        TextView tvTakePhotoTime = holder.getView(R.id.tv_take_photo_time);
        TextView tvOperatingTime = holder.getView(R.id.tv_operating_time);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvMsg = holder.getView(R.id.tv_msg);

        TextView tvRetry = holder.getView(R.id.tv_retry);
        TextView tvDelete = holder.getView(R.id.tv_delete);

        String takePhotoStr = "";
        // Times are stored as second counts in strings and multiplied by 1000 for Date, so "60"
        // becomes 60000 ms. Empty or unparseable text shows as blank.
        if (item.getTake_photo_time() != null && !item.getTake_photo_time().isEmpty()) {
            try {
                long time = Long.parseLong(item.getTake_photo_time()) * 1000;
                takePhotoStr = TimeUtils.date2String(new Date(time), "yyyy/MM/dd HH:mm");
            } catch (Exception e) {
                takePhotoStr = "";
            }
        }
        tvTakePhotoTime.setText("打卡时间：" + takePhotoStr);

        String operatingStr = "";
        if (item.getOperatingTime() != null && !item.getOperatingTime().isEmpty()) {
            try {
                long time = Long.parseLong(item.getOperatingTime()) * 1000;
                operatingStr = TimeUtils.date2String(new Date(time), "yyyy/MM/dd HH:mm");
            } catch (Exception e) {
                operatingStr = "";
            }
        }
        tvOperatingTime.setText("操作时间：" + operatingStr);

        // The controller is read at bind time, so a later change there shows only after the row is
        // bound again.
        Long currentClockInId = ClockInUploadController.getInstance(getContext()).getCurrentId();
        boolean isMockRunning = item.getId() != null && item.getId().equals(currentClockInId);

        // A failed record (retryCount above 0) takes priority over being current. The current
        // record shows uploading only while the controller reports isUploading. Every other record
        // shows waiting.
        if (item.getRetryCount() > 0) {
            tvStatus.setText("上传失败");
            tvStatus.setTextColor(Color.parseColor("#666666"));
            tvMsg.setVisibility(View.VISIBLE);
            // Shows the stored request message, or the generic failure text when it is empty.
            tvMsg.setText(!TextUtils.isEmpty(item.getRequestMsg()) ? item.getRequestMsg() : "上传失败");
            tvRetry.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else if (isMockRunning && ClockInUploadController.getInstance(getContext()).isUploading()) {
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
