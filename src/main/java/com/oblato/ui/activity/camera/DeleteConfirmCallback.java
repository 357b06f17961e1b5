/*
 * Runs when the user confirms a delete in RecentPhotoPreviewActivity: it deletes the item remotely
 * first and leaves the local removal to DeleteSuccessCallback.
 */
package com.oblato.ui.activity.camera;

import util.ToastUtil;

import android.text.TextUtils;

import com.oblato.data.dao.RecentPhotosData;

import listener.ConfirmListener;

import config.PushRegistry;

public class DeleteConfirmCallback implements ConfirmListener {

    public final RecentPhotoPreviewActivity activity;

    public final int index;

    public DeleteConfirmCallback(RecentPhotoPreviewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onConfirm() {
        // The index was taken when the dialog opened, so it is checked again against the current
        // list.
        if (activity.recentPhotos == null || index < 0 || index >= activity.recentPhotos.size()) {
            return;
        }

        RecentPhotosData photo = activity.recentPhotos.get(index);
        String uuid = photo.getWorking_circle_uuid();
        // Without a working circle uuid nothing is deleted, and the user is asked to wait until
        // the upload succeeds.
        if (!TextUtils.isEmpty(uuid)) {
            PushRegistry.deleteWorkingCircle(
                    uuid,
                    new DeleteSuccessCallback(this, photo),
                    new DeleteErrorConsumer(this)
            );
        } else {
            ToastUtil.show("请等待上传成功后再删除");
        }
    }
}
