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
 * clock-in point (/attendance/clockIn/check); the answer goes to a CaptureCallback. Rejection indexes: 1 no network,
 * 2 location service off, 4 outside the clock-in points, 8 network failure. The clock-in periods come from the
 * personal clock-in config the camera caches under ConfigKeys.USER_DK_CONFIG.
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
        ArouterRequest request = ArouterRequest.create("/attendance/clockIn/check");
        request.add("lnt", String.valueOf(lnt));
        request.add("lat", String.valueOf(lat));
        request.add("map_code", "gao_de");
        request.toObservable(new TypeReference<>(CheckClockInEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null || TextUtils.isEmpty(result.getMessage())) {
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

    /** today's clock-in period from the cached config (the first one when none is dated today), or null */
    public static UserDkConfigClockInTimeListEntity getClockInTime() {
        String json = SpUtil.getString(ConfigKeys.USER_DK_CONFIG, "");
        if (TextUtils.isEmpty(json)) return null;
        UserDkConfigEntity config = JsonUtils.fromJson(UserDkConfigEntity.class, json);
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
