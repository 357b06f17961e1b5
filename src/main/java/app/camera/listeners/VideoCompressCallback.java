/*
 * After compression, it appends the activity's current video path to the clip list, merges all
 * listed clips into a new mp4 on an I/O thread, and observes the result on the main thread.
 * Success goes to MergeCompleteCallback; failure clears the list and shows a toast. The photo
 * record is saved at once with the compressed path, without waiting for the merge.
 */
package app.camera.listeners;

import utils.VideoUtils;

import app.startup.StoragePaths;

import com.oblato.ui.activity.camera.EditPhotoActivity;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import android.widget.Toast;

import java.io.File;
import java.util.Objects;

import mainthread.SchedulerUtils;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 视频压缩的回调方法
 */
public final class VideoCompressCallback implements OnKeyValueResultCallbackListener {
    public final EditPhotoActivity activity;

    public VideoCompressCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String srcPath, String resultPath) {
        com.blankj.utilcode.util.l_2.b("压缩完成后的图片 resultPath -->" + resultPath);
        // The list keeps clips across calls until a merge ends, so each call merges every clip
        // added since the last merge.
        activity.list.add(activity.videoPath);

        EditPhotoActivity activity1 = activity;
        // The output goes to the pictures directory when album saving is on and to the video
        // directory otherwise; the file name is the current millisecond time followed by
        // mergeVideo.mp4.
        String filePath = StoragePaths.saveToAlbum ? StoragePaths.picturesDir : StoragePaths.videoDir;
        File outputMergedFile = new File(filePath + "/" + System.currentTimeMillis() + "mergeVideo.mp4");
        Observable observable = VideoUtils.mergeVideos(activity1.list, outputMergedFile)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerUtils.mainThread());
        Objects.requireNonNull(observable, "source is null");
        observable.subscribe(new LambdaObserver<>(new MergeCompleteCallback(activity1),
                throwable -> {
                    activity1.list.clear();
                    Toast.makeText(activity1, "视频合并失败", Toast.LENGTH_SHORT).show();
                }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
        // Runs while the merge may still be in progress, recording videoPath and resultPath with
        // type argument 2.
        EditPhotoActivity.saveWaterPhotoRecord(activity, 2, activity.videoPath, null, resultPath);
    }
}
