// Stand-in for PictureSelector's CropFileEngine (io.github.lucksiege:pictureselector): the crop step of a pick.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CropFileEngine {
    /** Cuts each source and answers call.onCallback(source, cutPath or null) once per source. */
    void onStartCrop(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
