// Stand-in for PictureSelector (io.github.lucksiege:pictureselector): picks through the system's gallery and camera.
package com.luck.picture.lib.basic;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.ArrayList;

public final class PictureSelector {
    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType, false);
    }

    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType, true);
    }

    /** The picked files of a picker's result Intent, each copied into the app's sandbox folder. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        Context context = com.blankj.utilcode.util.c0_2.a();
        for (Uri uri : uris) {
            String type = context.getContentResolver().getType(uri);
            String copy = SandboxTransformUtils.copyPathToSandbox(context, uri.toString(), type);
            if (copy != null) result.add(new LocalMedia(uri.toString(), copy, type != null ? type : "image/jpeg"));
        }
        return result;
    }
}
