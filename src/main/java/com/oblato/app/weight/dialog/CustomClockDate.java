package com.oblato.app.weight.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import com.oblato.R;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import app.popup.listener.CancelClickListener;
import app.popup.listener.ConfirmClickListener;
import app.popup.listener.DaySelectListener;
import app.popup.listener.YearSelectListener;
import app.wheel.ArrayWheelAdapter;

public class CustomClockDate extends BottomPopupView {
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;

    public int selectedYearIndex;
    public int selectedMonthIndex;

    @Override
    public int getImplLayoutId() {
        return R.layout.dlg_clock_data;
    }

    @Override
    public final void onCreate() {
        yearWheel = findViewById(R.id.weekWheel);
        monthWheel = findViewById(R.id.timeStart);
        dayWheel = findViewById(R.id.timeEnd);
        yearWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        ArrayList data = new ArrayList<>();
        data.add("至");
        yearWheel.setAdapter(new ArrayWheelAdapter<>(null));
        monthWheel.setAdapter(new ArrayWheelAdapter<>(data));
        dayWheel.setAdapter(new ArrayWheelAdapter<>(null));
        yearWheel.setOnItemSelectedListener(new YearSelectListener(this));
        dayWheel.setOnItemSelectedListener(new DaySelectListener(this));
        findViewById(R.id.cancelBtn).setOnClickListener(new CancelClickListener(this));
        ((TextView) findViewById(R.id.title)).setText(null);
        TextView confirmBtn = findViewById(R.id.confirmBtn);
        confirmBtn.setTextColor(XPopup.getPrimaryColor());
        confirmBtn.setOnClickListener(new ConfirmClickListener(this));
        if (yearWheel != null) {
            TextUtils.isEmpty(null);
        }
        if (dayWheel != null) {
            TextUtils.isEmpty(null);
        }
    }

    protected CustomClockDate() {
        super(null);
    }
}
