/*
 * Passes a finished compression to WatermarkCameraActivity.reportClockIn as type 2. It pairs the
 * untouched source file's absolute path with the compressed result path.
 */
package com.oblato.ui.activity.camera;

import com.blankj.utilcode.util.l_2;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

// 用于处理压缩结果的回调
public final class CompressResultListener implements OnKeyValueResultCallbackListener {

    public final WatermarkCameraActivity owner; // 外部类实例的引用

    public final File file;

    public CompressResultListener(WatermarkCameraActivity owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onCallback(String keys, String resultPath) {
        l_2.b ("压缩完成后的图片 resultPath -->" + resultPath);
        // The keys argument is not used, and the third report argument is passed as null.
        WatermarkCameraActivity.reportClockIn(owner, 2, file.getAbsolutePath(), (String)

                null,resultPath);



    }

}
