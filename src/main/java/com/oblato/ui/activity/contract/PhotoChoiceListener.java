package com.oblato.ui.activity.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import listener.ItemSelectListener;
import loading.LoadingDialog;
import upload.UploadManager;

/** 拍照 or 相册 chosen for the agreement's pictures: the photos picked are uploaded into the picture grid. */
public final class PhotoChoiceListener implements ItemSelectListener, OnResultCallbackListener<LocalMedia> {
    public final AddContractAgreementActivity activity;

    public PhotoChoiceListener(AddContractAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        if (position == 0) {
            UploadManager.getInstance().takePhoto(activity, null, this);
        } else {
            UploadManager.getInstance().takeAlbum(activity, null, activity.imageAdapter.maxCount - activity.imageAdapter.paths.size(), false, this);
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        LoadingDialog.show(activity, "上传中");
        ArrayList<String> compressList = new ArrayList<>();
        for (LocalMedia media : result) {
            compressList.add(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
        }
        UploadManager.getInstance().upload(activity, compressList, "custom/", new UploadCallback(activity));
    }

    @Override
    public void onCancel() {
    }
}
