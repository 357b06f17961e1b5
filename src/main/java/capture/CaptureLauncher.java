package capture;

import android.app.Activity;
import android.text.TextUtils;

import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.project.CheckClockInEntity;
import com.oblato.ui.activity.camera.controller.TimeManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.ActivityStack;
import config.ConfigKeys;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import json.JsonUtils;
import me.hgj.mvvmhelper.ext.CommExtKt;
import network.ArouterRequest;
import parser.TypeReference;
import util.SpUtil;

/**
 * Checks before a capture whether it may go ahead. A clock-in asks the server whether the position lies within a
 * clock-in point (/attendance/clockIn/check) and holds the time against the clock-in periods of the personal clock-in
 * config the camera caches under ConfigKeys.USER_DK_CONFIG; the answer goes to a CaptureCallback. Rejection indexes:
 * 1 no network, 2 location service off, 3 no position though clock-in points are set, 4 outside the clock-in points,
 * 5 outside the clock-in periods, 6 = 3 and 5, 7 = 4 and 5, 8 network failure.
 */
public final class CaptureLauncher {

    public interface CaptureCallback {
        void onRejected(String message, int index, long clockInTime);

        void onPassed(String address);
    }

    public static void checkClockCondition(Activity activity, boolean isClockIn, String kqDate, double lat, double lnt, String address,
                                           long clockInTime, CaptureCallback callback, boolean allowOutsideClock,
                                           double wifiLat, double wifiLnt) {
        if (!ActivityStack.isNetworkConnected(activity)) {
            callback.onRejected("网络未连接", 1, clockInTime);
            return;
        }
        if (!CommExtKt.c(activity)) {
            callback.onRejected("定位服务未开启", 2, clockInTime);
            return;
        }
        UserDkConfigEntity config = getConfig();
        List<UserDkConfigClockInTimeListEntity> periods = config == null ? null : config.getClock_in_time_list();
        boolean inTime = periods == null || periods.isEmpty() || inPeriod(periods, clockInTime);
        if (lat == 0 && lnt == 0 && config != null && config.getClock_in_address_list() != null && !config.getClock_in_address_list().isEmpty()) {
            if (inTime) callback.onRejected("定位异常", 3, clockInTime);
            else callback.onRejected("定位异常，并且不在打卡时段", 6, clockInTime);
            return;
        }
        ArouterRequest request = ArouterRequest.create("/attendance/clockIn/check");
        request.add("lnt", String.valueOf(lnt));
        request.add("lat", String.valueOf(lat));
        request.add("map_code", "gao_de");
        request.toObservable(new TypeReference<>(CheckClockInEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    boolean inRange = result == null || TextUtils.isEmpty(result.getMessage());
                    if (!inRange && !inTime) {
                        callback.onRejected(result.getMessage() + "，并且不在打卡时段", 7, clockInTime);
                    } else if (!inTime) {
                        callback.onRejected("不在打卡时段", 5, clockInTime);
                    } else if (inRange) {
                        callback.onPassed(address);
                    } else if (allowOutsideClock) {
                        callback.onRejected("是否使用外勤打卡？", 4, clockInTime);
                    } else {
                        callback.onRejected(result.getMessage(), 4, clockInTime);
                    }
                }, error -> callback.onRejected("网络异常", 8, clockInTime));
    }

    /** work photos need no check */
    public static void checkPhotoCondition(Activity activity, CaptureCallback callback) {
        callback.onPassed(null);
    }

    /** the cached clock-in config, or null */
    private static UserDkConfigEntity getConfig() {
        String json = SpUtil.getString(ConfigKeys.USER_DK_CONFIG, "");
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(UserDkConfigEntity.class, json);
    }

    /** whether the time lies in a period's start or end window, whose bounds are "yyyy-MM-dd HH:mm:ss" texts that sort as the times do */
    private static boolean inPeriod(List<UserDkConfigClockInTimeListEntity> periods, long time) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        for (UserDkConfigClockInTimeListEntity p : periods) {
            if (p.getIn_class_start_time() != null && now.compareTo(p.getIn_class_start_time()) >= 0 && now.compareTo(p.getIn_class_end_time()) <= 0
                    || p.getOut_class_start_time() != null && now.compareTo(p.getOut_class_start_time()) >= 0 && now.compareTo(p.getOut_class_end_time()) <= 0) return true;
        }
        return false;
    }

    /** today's clock-in period from the cached config (the first one when none is dated today), or null */
    public static UserDkConfigClockInTimeListEntity getClockInTime() {
        UserDkConfigEntity config = getConfig();
        List<UserDkConfigClockInTimeListEntity> periods = config == null ? null : config.getClock_in_time_list();
        if (periods == null || periods.isEmpty()) return null;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(TimeManager.getInstance().getCurrentTimeMillis()));
        for (UserDkConfigClockInTimeListEntity period : periods) {
            if (today.equals(period.getKq_date())) return period;
        }
        return periods.get(0);
    }

    /** the attendance date of the current clock-in period; empty when there is none */
    public static String getMatchedKqDateForCurrentTime() {
        UserDkConfigClockInTimeListEntity period = getClockInTime();
        return period == null || period.getKq_date() == null ? "" : period.getKq_date();
    }
}
