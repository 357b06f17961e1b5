package com.oblato.app.weight.dialog;

import com.oblato.R;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class CustomRestDayWheelPopup extends BottomPopupView {

    public WheelView firstWheel, secondWheel,thirdWheel,fourthWheel,fifthWheel,sixthWheel, seventhWheel;

    @Override
    public final void l() {
        firstWheel = findViewById(R.id.firstWheel);
        secondWheel = findViewById(R.id.secondWheel);
        thirdWheel = findViewById(R.id.thirdWheel);
        fourthWheel = findViewById(R.id.fourthWheel);
        fifthWheel = findViewById(R.id.fifthWheel);
        sixthWheel = findViewById(R.id.sixthWheel);
        seventhWheel = findViewById(R.id.seventhWheel);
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
        // 此处总是抛出 NullPointerException
        throw null;
    }
    protected CustomRestDayWheelPopup() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_rest_day_wheel;
    }
}
