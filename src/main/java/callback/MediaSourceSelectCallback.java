/*
 * The photo source picked in AddCompanyProjectActivity (0 camera, 1 album): the chosen photos,
 * compressed, are uploaded as contract photos.
 */
package callback;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.oblato.ui.activity.project.AddCompanyProjectActivity;

import java.util.ArrayList;

import app.media.ImagePicker;
import listener.ItemSelectListener;
import loading.LoadingDialog;
import upload.UploadManager;

public final class MediaSourceSelectCallback implements ItemSelectListener {
    public final AddCompanyProjectActivity activity;

    public MediaSourceSelectCallback(AddCompanyProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        PictureSelector selector = PictureSelector.create(activity);
        (position == 0 ? selector.openCamera(SelectMimeType.ofImage()) : selector.openGallery(SelectMimeType.ofImage()))
                .setCompressEngine(new ImagePicker.CompressEngineImpl())
                .setMaxSelectNum(activity.imageAdapter.maxCount - activity.imageAdapter.paths.size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LoadingDialog.show(activity, "上传中");
                        ArrayList<String> paths = new ArrayList<>();
                        for (LocalMedia media : result) {
                            paths.add(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                        }
                        UploadManager.getInstance().upload(activity, paths, "custom/", new ImageUploadCallback(activity));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
