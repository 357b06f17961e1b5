package app.cast.internal;

import android.widget.ProgressBar;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import session.CastConnection;
import uicontroller.MediaUiController;

/**
 * 媒体进度条UI绑定控制器
 *
 * <p>继承自{@link MediaUiController}，实现
 * {@link RemoteMediaClient.ProgressListener}接口，将
 * 远程媒体播放进度同步到Android{@link ProgressBar}视图。</p>
 *
 * <p>同步策略：</p>
 * <ul>
 *   <li>会话连接时：注册进度监听器（{@code remoteMediaClient.addProgressListener(this, updateIntervalMs)}）
 *       并立即刷新进度</li>
 *   <li>会话结束时：注销进度监听器，断开{@link RemoteMediaClient}引用，刷新进度视图</li>
 *   <li>状态变更与进度更新回调：刷新进度视图</li>
 * </ul>
 */
public final class MediaProgressBar extends MediaUiController implements RemoteMediaClient.ProgressListener {

    /**
     * 进度条UI视图
     */
    public final ProgressBar progressBar;

    /**
     * 进度轮询间隔（毫秒）
     */
    public final long updateIntervalMs;

    /**
     * 构造MediaProgressBar
     *
     * <p>初始化时将进度条设为空状态（max=1, progress=0），
     * 等待会话连接后开始同步。</p>
     *
     * @param progressBar 绑定的Android进度条视图
     */
    public MediaProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.updateIntervalMs = 1000L;
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    /**
     * 会话连接回调
     *
     * <p>注册进度监听器（{@code remoteMediaClient.addProgressListener(this, updateIntervalMs)}），
     * 并立即执行{@link #updateProgress()}刷新显示。</p>
     *
     * @param castSession 已连接的会话
     */
    @Override
    public final void onSessionConnected(CastConnection castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = client;
        if (remoteMediaClient != null) {
            remoteMediaClient.addProgressListener(this, updateIntervalMs);
        }
        updateProgress();
    }

    /**
     * 会话结束回调
     *
     * <p>清理监听器并刷新进度显示：</p>
     * <ul>
     *   <li>注销进度监听器（{@code remoteMediaClient.removeProgressListener(this)}）</li>
     *   <li>断开{@link RemoteMediaClient}引用</li>
     *   <li>执行{@link #updateProgress()}刷新显示为空状态</li>
     * </ul>
     */
    @Override
    public final void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = this.client;
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(this);
        }

        this.client = null;
        this.updateProgress();
    }

    /**
     * 刷新进度条显示
     *
     * <p>客户端为空、{@code j()}为false或{@code l()}为true时显示空进度条
     * （{@code setMax(1)}, {@code setProgress(0)}）；否则以{@code i()}为最大值、
     * {@code d()}为当前进度。</p>
     */
    @VisibleForTesting
    public final void updateProgress() {
        RemoteMediaClient remoteMediaClient = client;
        boolean showProgress =
            remoteMediaClient != null && remoteMediaClient.j() && !remoteMediaClient.l();
        if (showProgress) {
            progressBar.setMax((int) remoteMediaClient.i());
            progressBar.setProgress((int) remoteMediaClient.d());
        } else {
            progressBar.setMax(1);
            progressBar.setProgress(0);
        }
    }

    /**
     * 状态变更回调，调用{@link #updateProgress()}同步进度显示。
     */
    @Override
    public final void onStatusChanged() {
        updateProgress();
    }

    /**
     * 进度更新回调，调用{@link #updateProgress()}更新ProgressBar。
     *
     * @param position 当前播放位置（毫秒）
     * @param duration 媒体总时长（毫秒）
     */
    @Override
    public final void onProgressUpdated(long position, long duration) {
        updateProgress();
    }
}
