/*
 * Handles the merged video file once merging finishes. When album saving is enabled, it copies the
 * file to the album and then passes the file to g_2.f. In every case it empties the activity's
 * clip list.
 */
package app.camera.listeners;

import utils.VideoUtils;
import app.startup.StoragePaths;

import com.oblato.ui.activity.camera.EditPhotoActivity;

import java.io.File;

import me.hgj.mvvmhelper.util.XLog;

import rxfunc.ThrowingConsumer;

/**
 * 合并完成的回调
 */
public final class MergeCompleteCallback implements ThrowingConsumer {
    public final EditPhotoActivity activity;

    public MergeCompleteCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Throwable {
        File file = (File) o;
        //合并后的文件删除掉
        if (StoragePaths.saveToAlbum) {
            VideoUtils.saveVideoToAlbum(activity, file.getAbsolutePath());
            com.blankj.utilcode.util.g_2.f(file);
        }
        // The clip list is cleared whether or not the album branch ran, so the next compression
        // callback starts a fresh list instead of merging old clips again.
        activity.list.clear();
        XLog.a("合并了完成了", activity.TAG, 5);
    }
}
