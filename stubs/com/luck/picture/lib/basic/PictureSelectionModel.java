// Stand-in for PictureSelector's selection models (io.github.lucksiege:pictureselector): gallery or camera settings and the start.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {
    final Context context;
    final int mimeType;
    final boolean camera;
    CompressFileEngine compressEngine;
    CropFileEngine cropEngine;
    OnQueryFilterListener queryFilter;
    int maxSelectNum = 1;

    PictureSelectionModel(Context context, int mimeType, boolean camera) {
        this.context = context;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        cropEngine = engine;
        return this;
    }

    /** Album counts are the system picker's own business here. */
    public PictureSelectionModel isPageSyncAlbumCount(boolean sync) {
        return this;
    }

    public PictureSelectionModel setQueryFilterListener(OnQueryFilterListener listener) {
        queryFilter = listener;
        return this;
    }

    /** Whether the gallery offers a camera tile: the system picker decides. */
    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** Opens the picker from a headless fragment; the listener gets the files, cut and compressed when the engines are set. */
    public void forResult(OnResultCallbackListener listener) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) {
            listener.onCancel();
            return;
        }
        PictureSelectorFragment.launch((Activity) c, this, listener);
    }
}
