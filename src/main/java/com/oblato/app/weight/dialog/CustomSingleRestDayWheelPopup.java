/*
 * Bottom popup with day, hour and minute wheels for a single rest time; selection, cancel and
 * confirm are handled by listener classes that receive the popup. The public fields hourItems,
 * minuteItems, selectedDayIndex and selectedHourIndex hold the data and choices those listeners
 * can read. Setup puts the day wheel on its first entry and sets selectedDayIndex to match.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.oblato.R;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import app.popup.listener.SingleRestDayCloseListener;
import app.popup.listener.SingleRestDayConfirmListener;
import app.popup.listener.SingleRestDayDaySelectedListener;
import app.popup.listener.SingleRestDayHourSelectedListener;
import app.popup.listener.SingleRestDayMinuteSelectedListener;
import app.wheel.ArrayWheelAdapter;

public class CustomSingleRestDayWheelPopup extends BottomPopupView {
    public WheelView dayWheel, hourWheel, minuteWheel;
    /**
     * Raw lists filled with two-digit strings in l(); the same objects back the hour and minute
     * adapters.
     */
    public ArrayList hourItems, minuteItems;
    public int selectedDayIndex;
    public int selectedHourIndex;

     @Override
     public final void l() {

        dayWheel = findViewById(R.id.firstWheel);
        hourWheel = findViewById(R.id.secondWheel);
        minuteWheel = findViewById(R.id.thirdWheel);
        // Wheels stop at their ends instead of wrapping around.
        dayWheel.setCyclic(false);
        minuteWheel.setCyclic(false);
        hourWheel.setCyclic(false);

        // Set initial data
        ArrayList<String> mData = new ArrayList<>();
        mData.add("当日");
        mData.add("次日");

        // Set initial data for hour wheel
        hourItems = new ArrayList<>();
        // 24 entries, 00 to 23, so position equals hour.
        for (int i = 0; i < 24; i++) {
            hourItems.add(String.format("%02d", i));
        }

        // Set initial data for minute wheel
        minuteItems = new ArrayList<>();
        // Keeps only multiples of 5, giving 12 entries 00, 05 … 55; position n stands for minute
        // 5n.
        for (int i = 0; i < 60; i++) {
            if (i % 5 == 0) {
                minuteItems.add(String.format("%02d", i));
            }
        }

        // Set adapter for dayWheel
        dayWheel.setAdapter(new ArrayWheelAdapter<>(mData));

        // Set adapter for hourWheel
        hourWheel.setAdapter(new ArrayWheelAdapter<>(hourItems));

        // Set adapter for minuteWheel
        minuteWheel.setAdapter(new ArrayWheelAdapter<>(minuteItems));

        // Set listeners for wheel selection
        dayWheel.setOnItemSelectedListener(new SingleRestDayDaySelectedListener(this));
        hourWheel.setOnItemSelectedListener(new SingleRestDayHourSelectedListener(this));
        minuteWheel.setOnItemSelectedListener(new SingleRestDayMinuteSelectedListener(this));

        // Set up the cancel button click listener
        findViewById(R.id.tvWheelCancel).setOnClickListener(new SingleRestDayCloseListener(this));


        ((TextView) findViewById(R.id.contentView)).setText(null);
        // Set up the OK button click listener
        TextView okButton = findViewById(R.id.tvWheelConfirm);
        okButton.setTextColor(XPopup.getPrimaryColor());
        okButton.setOnClickListener(new SingleRestDayConfirmListener(this));
        // Set the initial selected item for the wheels
        if (dayWheel != null) {
            // Puts the day wheel on 当日 and sets selectedDayIndex to match before any selection
            // event arrives.
            dayWheel.setCurrentItem(0);
            selectedDayIndex = 0;
        }
        // 以下分支不会进入；一旦进入即抛出 NullPointerException
        if (hourWheel != null && !TextUtils.isEmpty(null)) {
            throw null;
        }
        if (minuteWheel != null && !TextUtils.isEmpty(null)) {
            throw null;
        }
    }



    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_single_rest_day_wheel;
    }

    protected CustomSingleRestDayWheelPopup(Context context) {
        super(context);
    }

}
