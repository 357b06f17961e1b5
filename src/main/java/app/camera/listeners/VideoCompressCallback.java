package app.camera.listeners;

import androidx.media3.exoplayer.analytics.n0_2;

import app.startup.StoragePaths;

import com.oblato.ui.activity.camera.EditPhotoActivity;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.util.Objects;

import mainthread.SchedulerUtils;

import io.reactivex.rxjava3.core.Observable;

import workers.WorkerSchedulers;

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
        activity.list.add(activity.videoPath);

        EditPhotoActivity activity1 = (EditPhotoActivity) activity;
        String filePath = StoragePaths.saveToAlbum ? StoragePaths.picturesDir : StoragePaths.videoDir;
        File outputMergedFile = new File(filePath + "/" + System.currentTimeMillis() + "mergeVideo.mp4");
        n0_2 mergeSources = new n0_2(activity1.list, outputMergedFile);
        Observable observable = new ObservableCreate<>(mergeSources)
                .h(WorkerSchedulers.background)
                .d(SchedulerUtils.mainThread());
        Objects.requireNonNull(observable, "source is null");
        observable.subscribe(new LambdaObserver<>(new MergeCompleteCallback(activity1),
                new androidx.media3.cast.h_2(activity1, 4), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
        EditPhotoActivity.saveWaterPhotoRecord(activity, 2, activity.videoPath, null, resultPath);
    }
}
