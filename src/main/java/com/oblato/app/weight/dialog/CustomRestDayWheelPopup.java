/*
 * Bottom popup with seven wheels that pick a start and an end rest time. Each end has a day (当日 or
 * 次日), an hour and a minute, with a fixed 至 wheel between them. Initial positions come from the
 * constructor's day indices and HH:mm strings via show. Confirm sends the day indices and rebuilt
 * HH:mm strings to the listener, then dismisses.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;

import com.oblato.R;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import app.wheel.ArrayWheelAdapter;
import listener.OnRestDaySelectListener;

public class CustomRestDayWheelPopup extends BottomPopupView {

    public WheelView firstWheel, secondWheel,thirdWheel,fourthWheel,fifthWheel,sixthWheel, seventhWheel;
    public int startDay, endDay;
    public String startTime, endTime;
    public OnRestDaySelectListener listener;

    @Override
    public final void l() {
        firstWheel = findViewById(R.id.firstWheel);
        secondWheel = findViewById(R.id.secondWheel);
        thirdWheel = findViewById(R.id.thirdWheel);
        fourthWheel = findViewById(R.id.fourthWheel);
        fifthWheel = findViewById(R.id.fifthWheel);
        sixthWheel = findViewById(R.id.sixthWheel);
        seventhWheel = findViewById(R.id.seventhWheel);
        // All wheels stop at their ends instead of wrapping around.
        firstWheel.setCyclic(false);
        thirdWheel.setCyclic(false);
        secondWheel.setCyclic(false);
        fourthWheel.setCyclic(false);
        fifthWheel.setCyclic(false);
        sixthWheel.setCyclic(false);
        seventhWheel.setCyclic(false);

        // 设置数据
        ArrayList<String> mData = new ArrayList<>();
        mData.add("当日");
        mData.add("次日");
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d", i));
        }
        ArrayList<String> minutes = new ArrayList<>();
        // Minutes step by 5, giving 12 entries, 00 to 55, so position n means minute 5n.
        for (int i = 0; i < 60; i += 5) {
            minutes.add(String.format("%02d", i));
        }
        ArrayList<String> to = new ArrayList<>();
        to.add("至");
        firstWheel.setAdapter(new ArrayWheelAdapter<>(mData));
        secondWheel.setAdapter(new ArrayWheelAdapter<>(hours));
        thirdWheel.setAdapter(new ArrayWheelAdapter<>(minutes));
        fourthWheel.setAdapter(new ArrayWheelAdapter<>(to));
        fifthWheel.setAdapter(new ArrayWheelAdapter<>(mData));
        sixthWheel.setAdapter(new ArrayWheelAdapter<>(hours));
        seventhWheel.setAdapter(new ArrayWheelAdapter<>(minutes));
        // Positions are applied after the adapters are set because they index into those lists.
        show(firstWheel, secondWheel, thirdWheel, startDay, startTime, hours, minutes);
        show(fifthWheel, sixthWheel, seventhWheel, endDay, endTime, hours, minutes);
        findViewById(R.id.tvWheelCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvWheelConfirm).setOnClickListener(v -> {
            // Reports start and end day indices (0 当日, 1 次日) and times rebuilt from the lists;
            // e.g. the sixth wheel at 22 and the seventh at 6 give the end time 22:30.
            listener.onSelect(firstWheel.getCurrentItem(), fifthWheel.getCurrentItem(),
                    hours.get(secondWheel.getCurrentItem()) + ":" + minutes.get(thirdWheel.getCurrentItem()),
                    hours.get(sixthWheel.getCurrentItem()) + ":" + minutes.get(seventhWheel.getCurrentItem()));
            dismiss();
        });
    }

    /** puts the wheels on the day and "HH:mm" time given */
    public static void show(WheelView day, WheelView hour, WheelView minute, int dayIndex, String time,
                            ArrayList<String> hours, ArrayList<String> minutes) {
        // A negative day index is raised to 0.
        day.setCurrentItem(Math.max(0, dayIndex));
        // A null time, or one shorter than 5 characters, leaves hour and minute where they are.
        if (time != null && time.length() >= 5) {
            // Unmatched text falls back to index 0: 08:30 gives hour index 8 and minute index 6,
            // while 08:07 has no 07 entry and lands on 00.
            hour.setCurrentItem(Math.max(0, hours.indexOf(time.substring(0, 2))));
            minute.setCurrentItem(Math.max(0, minutes.indexOf(time.substring(3, 5))));
        }
    }

    /**
     * Values are only stored here; l() reads them to position the wheels and to report the choice.
     */
    public CustomRestDayWheelPopup(Context context, boolean isRest, int startDay, String startTime, int endDay,
                                   String endTime, OnRestDaySelectListener listener) {
        super(context);
        this.startDay = startDay;
        this.startTime = startTime;
        this.endDay = endDay;
        this.endTime = endTime;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_rest_day_wheel;
    }
}
