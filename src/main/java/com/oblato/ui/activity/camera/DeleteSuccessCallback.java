/*
 * Handles a successful remote delete: the activity removes the photo locally, using the index
 * captured when the dialog opened, and a success toast follows.
 */
package com.oblato.ui.activity.camera;

import util.ToastUtil;

import com.oblato.data.dao.RecentPhotosData;

import result.SuccessListener;

public class DeleteSuccessCallback implements SuccessListener {
    public final DeleteConfirmCallback confirmCallback;

    public final RecentPhotosData photo;

    public DeleteSuccessCallback(DeleteConfirmCallback confirmCallback, RecentPhotosData photo) {
        this.confirmCallback = confirmCallback;
        this.photo = photo;
    }

    @Override
    public void onSuccess(Object baseResult) {
        // deleteAt receives the photo object itself, so the record removed is the one that was
        // confirmed.
        confirmCallback.activity.deleteAt(confirmCallback.index, photo);
        ToastUtil.show("删除成功");
    }
}
