/*
 * Keeps a repeating clock and hands each tick's Date to a single TimeCallback, choosing among
 * three sources: a cached server/boot time pair, TrueTime NTP, or the device clock. refresh() is
 * the entry point. It loads the cached pair from SpUtil and uses it unless either value is missing
 * or remoteTime is true; in that case fetchTime initializes TrueTime, probes it through a c.k
 * chain, and picks NTP or local time. Every path ends in scheduleTick, which first cancels the
 * previous timer. updateTime falls back to the device clock and downgrades timeSource to
 * LOCAL_TIME when a lookup fails, and it stays there until the next refresh.
 */
package com.oblato.ui.activity.camera.controller;

import util.ServerTimeUtils;

import util.SpUtil;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.g0_2;
import com.blankj.utilcode.util.p_2;
import com.instacart.library.truetime.TrueTime;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import qf.c;

import config.ConfigKeys;

public class TimeManager {

    public static TimeManager instance;
    /**
     * -1 means not loaded; refresh treats either field still at -1 as having no cache, and both
     * are passed together to ServerTimeUtils.getCurrentServerTime.
     */
    public long serverTime = -1L;
    public long bootTime = -1L;

    /*定时器订阅*/
    public rf.b_2 tickSubscription;
    public Handler mainHandler;
    /*时间来源*/
    public TimeSource timeSource = TimeSource.LOCAL_TIME;
    /*TrueTime 状态*/
    public boolean trueTimeReady = false;
    /**
     * True while a probe is outstanding; fetchTime will not start a second probe, and falls back
     * to local time instead.
     */
    public boolean ntpSyncing = false;

    public TimeCallback callback;

    // 时间来源
    public enum TimeSource {
        SERVER_TIME,   // 服务器时间
        NTP_TIME,      // 第三方时间
        LOCAL_TIME     // 本地时间
    }

    // 回调接口
    public interface TimeCallback {
        void onTime(Date date);

        void onError(String errorMessage);
    }

    public TimeManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized TimeManager getInstance() {
        if (instance == null) {
            instance = new TimeManager();
        }
        return instance;
    }

    /**
     * 设置时间回调
     */
    public void setCallback(TimeCallback callback) {
        this.callback = callback;
    }

    /**
     * 开始启动定时获取时间（每秒一次）
     */
    public final void scheduleTick() {
        // Cancelling first means repeated calls (every refresh path ends here) do not leave two
        // timers feeding the callback.
        cancelTick();
        tickSubscription = c
                .l(0L, 1L, TimeUnit.SECONDS)
                .q(pf.b_2.c())
                .u(this::onTick, this::onTickError);
    }

    /**
     * 定时器回调
     */
    private void onTick(Long v) throws Throwable {
        updateTime();
    }

    /**
     * 定时器异常
     */
    private void onTickError(Throwable e) throws Throwable {
        p_2.k("TimeManager", "时间更新异常: " + e.getMessage());
        if (callback != null) {
            callback.onError("时间更新异常: " + e.getMessage());
        }
    }

    /**
     * 停止定时器
     */
    public void cancelTick() {
        if (tickSubscription != null && !tickSubscription.b()) {
            tickSubscription.dispose();
            tickSubscription = null;
        }
    }

    public final void requestNtpTime() {
        // TrueTime 未初始化则直接返回
        if (!trueTimeReady) return;
        // Set before the chain starts, and cleared in both the result and error handlers.
        ntpSyncing = true;
        c.k(TimeManager::probeTrueTime).q(pf.b_2.c()).u(this::onNtpProbeResult, this::onNtpProbeError);
    }

    /**
     * Calls now() once as a test; any exception becomes FALSE, so onNtpProbeError only sees
     * failures from the chain itself.
     */
    public static Boolean probeTrueTime() throws Exception {
        try {
            // TrueTime 的 now() 在内部可以抛异常，用包装捕获
            TrueTime.now();
            return Boolean.TRUE;
        } catch (Exception ex) {
            p_2.k("TimeManager", "TrueTime 不可用: " + ex.getMessage());
            return Boolean.FALSE;
        }
    }

    private void onNtpProbeResult(Boolean ok) throws Throwable {
        ntpSyncing = false;
        if (ok) {
            timeSource = TimeSource.NTP_TIME;
            p_2.i("TimeManager", "TrueTime 可用，切换到NTP时间源");
        } else {
            timeSource = TimeSource.LOCAL_TIME;
            p_2.i("TimeManager", "TrueTime 不可用，使用本地时间源");
        }
        // 启动定时器
        scheduleTick();
    }

    private void onNtpProbeError(Throwable e) throws Throwable {
        ntpSyncing = false;
        timeSource = TimeSource.LOCAL_TIME;
        p_2.k("TimeManager", "TrueTime 检查异常: " + e.getMessage());
        // 启动定时器
        scheduleTick();
    }

    /**
     * 初始化 TrueTime
     */
    public final void initTrueTime() {
        // TrueTime's initialize() performs the NTP exchange in the calling thread; both failure
        // branches leave trueTimeReady false, so fetchTime falls back to local time.
        try {
            if (!TrueTime.isInitialized()) {
                TrueTime.build().initialize();
                trueTimeReady = true;
                p_2.i("TimeManager", "TrueTime 初始化成功");
            } else {
                trueTimeReady = true;
                p_2.i("TimeManager", "TrueTime 已经初始化");
            }
        } catch (IOException e) {
            p_2.k("TimeManager", "TrueTime 初始化失败: " + e.getMessage());
            trueTimeReady = false;
        } catch (Exception e) {
            p_2.k("TimeManager", "TrueTime 初始化异常: " + e.getMessage());
            trueTimeReady = false;
        }
    }

    /**
     * 获取当前时间（毫秒）
     */
    public long getCurrentTimeMillis() {
        try {
            // Mirrors updateTime but never changes timeSource; on any exception it returns the
            // device clock.
            switch (timeSource) {
                case SERVER_TIME:
                    return ServerTimeUtils.getCurrentServerTime(serverTime, bootTime);
                case NTP_TIME:
                    if (TrueTime.isInitialized()) {
                        return TrueTime.now().getTime();
                    } else {
                        return System.currentTimeMillis();
                    }
                case LOCAL_TIME:
                default:
                    return System.currentTimeMillis();
            }
        } catch (Exception e) {
            p_2.k("TimeManager", "获取当前时间异常: " + e.getMessage());
            return System.currentTimeMillis();
        }
    }

    /**
     * 获取格式化后的当前时间字符串
     */
    public String getCurrentTimeFormatted() {
        long currentTimeMillis = getCurrentTimeMillis();
        return g0_2.h(currentTimeMillis);
    }

    /**
     * 获取当前时间来源
     */
    public TimeSource getTimeSource() {
        return timeSource;
    }

    /**
     * 获取时间来源的显示文本
     */
    public String getTimeSourceLabel() {
        switch (timeSource) {
            case SERVER_TIME:
                return "服务器";
            case NTP_TIME:
                return "第三方";
            case LOCAL_TIME:
                return "本地时间";
            default:
                return "本地时间";
        }
    }

    public void refresh(boolean remoteTime) {
        // 加载缓存时间
        loadCachedTimes();
        // 有缓存时间，并且不需要刷新远程时间，则直接使用缓存时间
        boolean noCache = (serverTime == -1 || bootTime == -1) || remoteTime;
        if (!noCache) {
            timeSource = TimeSource.SERVER_TIME;
            // 启动定时器
            scheduleTick();
        } else {
            // 尝试获取NTP时间
            fetchTime();
        }
    }

    /**
     * 从缓存加载时间数据
     */
    public final void loadCachedTimes() {
        String serverTimeStr = SpUtil.getString(ConfigKeys.KEY_SERVER_TIME, "");
        if (!TextUtils.isEmpty(serverTimeStr)) {
            // A non-numeric stored string throws NumberFormatException out of refresh; an empty
            // one keeps whatever value the field already held.
            serverTime = Long.parseLong(serverTimeStr);
        }
        String bootTimeStr = SpUtil.getString(ConfigKeys.KEY_BOOT_TIME, "");
        if (!TextUtils.isEmpty(bootTimeStr)) {
            bootTime = Long.parseLong(bootTimeStr);
        }
        p_2.i("TimeManager", "从缓存加载时间数据 - 服务器时间: " + serverTime + ", 启动时间: " + bootTime);
    }

    /**
     * 获取时间（优先使用NTP时间，不可用则使用本地时间）
     */
    public final void fetchTime() {
        p_2.i("TimeManager", "尝试获取NTP时间...");
        // 确保已经初始化 TrueTime
        if (!trueTimeReady) {
            // Runs only until one initialization succeeds; after that trueTimeReady stays true.
            initTrueTime();
        }
        // 检查TrueTime 是否可用
        if (trueTimeReady && !ntpSyncing) {
            // 异步检查NTP时间
            requestNtpTime();
        } else {
            // Also reached while a probe is running; that probe later overwrites timeSource and
            // reschedules the timer again.
            timeSource = TimeSource.LOCAL_TIME;
            // 启动定时器
            scheduleTick();
        }
    }

    /**
     * 更新当前显示的时间
     */
    public final void updateTime() {
        long currentTimeMillis;
        try {
            switch (timeSource) {
                case SERVER_TIME:
                    currentTimeMillis = ServerTimeUtils.getCurrentServerTime(serverTime, bootTime);
                    break;
                case NTP_TIME:
                    if (TrueTime.isInitialized()) {
                        currentTimeMillis = TrueTime.now().getTime();
                    } else {
                        currentTimeMillis = System.currentTimeMillis();
                        // The downgrade lasts for later ticks too, until a new refresh or probe
                        // sets the source again.
                        timeSource = TimeSource.LOCAL_TIME;
                    }
                    break;
                case LOCAL_TIME:
                default:
                    currentTimeMillis = System.currentTimeMillis();
                    break;
            }
        } catch (Exception e) {
            p_2.k("TimeManager", "获取时间异常: " + e.getMessage());
            currentTimeMillis = System.currentTimeMillis();
            // A throwing TrueTime.now() or server calculation drops to the device clock and
            // switches the source to LOCAL_TIME.
            timeSource = TimeSource.LOCAL_TIME;
        }

        // 回调时间
        Date currentTime = new Date(currentTimeMillis);
        // With no callback set, the tick is computed and discarded.
        if (callback != null) {
            callback.onTime(currentTime);
        }
    }
}
