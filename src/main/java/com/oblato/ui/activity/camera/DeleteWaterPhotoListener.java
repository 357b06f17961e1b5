/*
 * Confirm handler for deleting one upload record. It looks up the adapter item at the stored
 * position, removes its WaterPhotoData from the local database, then reloads the list.
 */
package com.oblato.ui.activity.camera;

import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.camera.WaterUploadSection;

import listener.ConfirmListener;

// 用于处理删除水印照片的确认按钮点击事件
public final class DeleteWaterPhotoListener implements ConfirmListener {

    public final WaterUploadRecordActivity owner;

    public final int position;

    public DeleteWaterPhotoListener(WaterUploadRecordActivity owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // 确认删除项目的操作
        WatermarkPhotoDatabaseManager.getInstance(owner).deleteWaterPhoto((WaterPhotoData) ((WaterUploadSection) owner.adapter.a.get(position)).getObject());
        // 确认删除后，更新列表数据
        owner.refreshList();
    }


}
