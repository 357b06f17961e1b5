// Stand-in for PictureSelector's picking screen (io.github.lucksiege:pictureselector): a headless fragment over the system picker and camera.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressWarnings({"deprecation", "unchecked"})
public final class PictureSelectorFragment extends Fragment {
    private static final int REQUEST = 188;
    private PictureSelectionModel model;
    private OnResultCallbackListener listener;
    private Uri cameraOutput;
    private boolean started;

    static void launch(Activity activity, PictureSelectionModel model, OnResultCallbackListener listener) {
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.model = model;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, "PictureSelector" + System.identityHashCode(fragment)).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || listener == null) return;
        started = true;
        Intent intent;
        if (model.camera) {
            intent = new Intent(model.mimeType == SelectMimeType.TYPE_VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_") + ".jpg");
            try {
                cameraOutput = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                cameraOutput = null;
            }
            if (cameraOutput != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(model.mimeType == SelectMimeType.TYPE_IMAGE ? "image/*" : model.mimeType == SelectMimeType.TYPE_VIDEO ? "video/*" : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model.maxSelectNum > 1);
        }
        try {
            startActivityForResult(intent, REQUEST);
        } catch (Exception e) {
            finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST) return;
        if (resultCode != Activity.RESULT_OK) {
            finish(null);
            return;
        }
        if (model.camera) {
            if (cameraOutput != null) data = new Intent().setData(cameraOutput);
            else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                data = new Intent().setData(saveThumbnail((Bitmap) data.getExtras().get("data")));
            }
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
            if (picked.size() < model.maxSelectNum && (model.queryFilter == null || !model.queryFilter.onFilter(media.getRealPath()))) picked.add(media);
        }
        if (picked.isEmpty()) {
            finish(null);
        } else if (model.cropEngine == null) {
            compress(picked);
        } else {
            int[] answered = {0};
            model.cropEngine.onStartCrop(getActivity(), sources(picked), (key, value) -> getActivity().runOnUiThread(() -> {
                for (LocalMedia media : picked) if (matches(key, media)) media.setCutPath(value);
                if (++answered[0] == picked.size()) compress(picked);
            }));
        }
    }

    /** each pick's file: its cut when there is one, else its copy */
    private static ArrayList<Uri> sources(ArrayList<LocalMedia> picked) {
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia media : picked) sources.add(Uri.fromFile(new File(source(media))));
        return sources;
    }

    private static String source(LocalMedia media) {
        return media.getCutPath() != null ? media.getCutPath() : media.getRealPath();
    }

    private static boolean matches(String key, LocalMedia media) {
        return key != null && (key.equals(source(media)) || key.equals(Uri.fromFile(new File(source(media))).toString()));
    }

    /** Hands each file to the compress engine; results are matched by source, the list is delivered after the last. */
    private void compress(ArrayList<LocalMedia> picked) {
        if (model.compressEngine == null) {
            finish(picked);
            return;
        }
        int[] answered = {0};
        model.compressEngine.onStartCompress(getActivity(), sources(picked), (key, value) -> getActivity().runOnUiThread(() -> {
            for (LocalMedia media : picked) if (matches(key, media)) media.setCompressPath(value);
            if (++answered[0] == picked.size()) finish(picked);
        }));
    }

    private Uri saveThumbnail(Bitmap bitmap) {
        Context context = getActivity();
        File file = new File(context.getCacheDir(), DateUtils.getCreateFileName("IMG_") + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (Exception e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    private void finish(ArrayList<LocalMedia> result) {
        OnResultCallbackListener callback = listener;
        listener = null;
        if (getActivity() != null) getActivity().getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback == null) return;
        if (result == null) callback.onCancel();
        else callback.onResult(result);
    }
}
