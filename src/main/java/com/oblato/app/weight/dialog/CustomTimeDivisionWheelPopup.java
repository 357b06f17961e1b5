/*
 * Bottom popup with a day wheel holding only 当日, plus hour and minute wheels covering every minute
 * of the day; selection, cancel and confirm are handled by listener classes that receive the
 * popup. hourItems, minuteItems and selectedDayIndex are the public state those listeners share.
 * This class never assigns selectedDayIndex, so it stays 0 unless set from outside.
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

import app.popup.listener.TimeDivisionCloseListener;
import app.popup.listener.TimeDivisionDaySelectedListener;
import app.popup.listener.TimeDivisionHourSelectedListener;
import app.popup.listener.TimeDivisionMinuteSelectedListener;
import app.popup.listener.TimeDivisionWheelClickListener;
import app.wheel.ArrayWheelAdapter;

public class CustomTimeDivisionWheelPopup extends BottomPopupView {

    public WheelView dayWheel, hourWheel, minuteWheel;

    public ArrayList hourItems, minuteItems;
    public int selectedDayIndex;

    @Override
    public final void l() {
        dayWheel = findViewById(R.id.firstWheel);
        hourWheel = findViewById(R.id.secondWheel);
        minuteWheel = findViewById(R.id.thirdWheel);

        // Non-cyclic, so scrolling stops at 00 and at 23 or 59 instead of wrapping.
        dayWheel.setCyclic(false);
        minuteWheel.setCyclic(false);
        hourWheel.setCyclic(false);
        // 设置数据
        ArrayList<String> mData = new ArrayList<>();
        // A single entry, so the day wheel can only show 当日, at index 0.
        mData.add("当日");


        // Set initial data for hour wheel
        hourItems = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            hourItems.add(String.format("%02d", i));
        }

        // Set initial data for minute wheel
        minuteItems = new ArrayList<>();
        // Unlike the rest-day popups, every minute is listed: 60 entries, so position equals
        // minute.
        for (int i = 0; i <= 59; i++) {
            minuteItems.add(String.format("%02d", i));
        }

        // Set adapter for dayWheel
        dayWheel.setAdapter(new ArrayWheelAdapter<>(mData));

        // Set adapter for hourWheel
        hourWheel.setAdapter(new ArrayWheelAdapter<>(hourItems));

        // Set adapter for minuteWheel
        minuteWheel.setAdapter(new ArrayWheelAdapter<>(minuteItems));

        // Set listeners for wheel selection
        dayWheel.setOnItemSelectedListener(new TimeDivisionDaySelectedListener(this));
        hourWheel.setOnItemSelectedListener(new TimeDivisionHourSelectedListener(this));
        minuteWheel.setOnItemSelectedListener(new TimeDivisionMinuteSelectedListener(this));

        // Set up the cancel button click listener
        findViewById(R.id.tvWheelCancel).setOnClickListener(new TimeDivisionCloseListener(this));


        ((TextView) findViewById(R.id.contentView)).setText(null);
        // Set up the OK button click listener
        TextView okButton = findViewById(R.id.tvWheelConfirm);
        okButton.setTextColor(XPopup.getPrimaryColor());
        // Confirm goes to TimeDivisionWheelClickListener, which gets this popup and so can read
        // its public fields.
        okButton.setOnClickListener(new TimeDivisionWheelClickListener(this));

        // 以下分支不会进入；一旦进入即抛出 NullPointerException
        if (hourWheel != null && !TextUtils.isEmpty(null)) {
            throw null;
        }
        if (minuteWheel != null && !TextUtils.isEmpty(null)) {
            throw null;
        }
    }

    protected CustomTimeDivisionWheelPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_time_division_wheel;
    }
}
