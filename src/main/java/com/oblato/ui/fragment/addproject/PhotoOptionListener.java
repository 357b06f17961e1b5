/*
 * The photo source picked for the bank card in BankCardFragment (0 camera, 1 album): the photo is
 * uploaded and shown as the card's front.
 */
package com.oblato.ui.fragment.addproject;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import listener.ItemSelectListener;
import upload.UploadManager;

public final class PhotoOptionListener implements ItemSelectListener {
    public final BankCardFragment fragment;

    public PhotoOptionListener(BankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, String text) {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                BankCardFragment.uploadPhotos(fragment, result);
            }

            @Override
            public void onCancel() {
            }
        };
        if (position == 0) {
            UploadManager.getInstance().takePhoto(fragment.getActivity(), fragment, listener);
        } else {
            UploadManager.getInstance().takeAlbum(fragment.getActivity(), fragment, 1, true, listener);
        }
    }
}
