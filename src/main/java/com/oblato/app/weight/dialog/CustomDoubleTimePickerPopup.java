/*
 * Shows a bottom sheet with two independent sets of year, month and day wheels for picking a first
 * and a second date, plus cancel, confirm and a center label. l() finds the six wheels, gives each
 * a unit label, makes them non-cyclic and attaches the button listeners. The style setters push
 * one value to all six wheels. getFirstTime and getSecondTime turn each set's current indexes into
 * a year-month-day string, using the start fields as offsets. No adapter is set on the wheels in
 * this class, so what each index shows depends on the items the wheels are given.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.widget.TextView;


import app.popup.listener.DoubleTimePickerConfirmListener;
import app.popup.listener.SwitchClickListener;
import com.oblato.R;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

public final class CustomDoubleTimePickerPopup extends BottomPopupView {
    public TextView cancelView;
    public TextView centerView;
    public TextView confirmView;
    /**
     * Wheels for the first date. The second* wheels below hold the second date and are handled in
     * the same way.
     */
    public WheelView firstYearWheel;
    public WheelView firstMonthWheel;
    public WheelView firstDayWheel;
    public WheelView secondYearWheel;
    public WheelView secondMonthWheel;
    public WheelView secondDayWheel;

    /**
     * Nothing is configured here; all wheels and buttons stay null until l() runs.
     */
    public CustomDoubleTimePickerPopup(Context context) {
        super(context);
    }

    /**
     * Pads only 1 to 9 to two digits: 7 gives "07", while 12 gives "12". Zero and negative values
     * are returned unpadded, so 0 gives "0". Used for the month and day parts of the date strings.
     */
    public static String formatTwoDigits(int day) {
        if (day >= 1 && day < 10) {
            return String.format("%02d", day);
        } else {
            return String.valueOf(day);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_doubletimepicker;
    }

    @Override
    public final void l() {
        this.cancelView = (TextView)this.findViewById(R.id.cancel);
        this.centerView = (TextView)this.findViewById(R.id.wheel_center_text);
        this.confirmView = (TextView)this.findViewById(R.id.confirm);
        this.firstYearWheel = (WheelView)this.findViewById(R.id.year_one);
        this.firstMonthWheel = (WheelView)this.findViewById(R.id.month_one);
        this.firstDayWheel = (WheelView)this.findViewById(R.id.day_one);
        this.secondYearWheel = (WheelView)this.findViewById(R.id.year_two);
        this.secondMonthWheel = (WheelView)this.findViewById(R.id.month_two);
        this.secondDayWheel = (WheelView)this.findViewById(R.id.day_two);
        // The fields are read once into locals so each null check and the call after it use the
        // same reference.
        WheelView firstYearWheel = this.firstYearWheel;
        WheelView firstMonthWheel = this.firstMonthWheel;
        WheelView firstDayWheel = this.firstDayWheel;
        WheelView secondYearWheel = this.secondYearWheel;
        WheelView secondMonthWheel = this.secondMonthWheel;
        WheelView secondDayWheel = this.secondDayWheel;
        // The unit labels 年, 月 and 日 (year, month and day) are shown beside each wheel's value.
        if (firstYearWheel != null) {
            firstYearWheel.setLabel("年");
        }

        if (firstMonthWheel != null) {
            firstMonthWheel.setLabel("月");
        }

        if (firstDayWheel != null) {
            firstDayWheel.setLabel("日");
        }

        if (secondYearWheel != null) {
            secondYearWheel.setLabel("年");
        }

        if (secondMonthWheel != null) {
            secondMonthWheel.setLabel("月");
        }

        if (secondDayWheel != null) {
            secondDayWheel.setLabel("日");
        }

        // Non-cyclic wheels stop at their first and last items instead of wrapping around, so a
        // year cannot roll from the last entry back to the first.
        if (firstYearWheel != null) {
            firstYearWheel.setCyclic(false);
        }

        if (firstMonthWheel != null) {
            firstMonthWheel.setCyclic(false);
        }

        if (firstDayWheel != null) {
            firstDayWheel.setCyclic(false);
        }

        if (secondYearWheel != null) {
            secondYearWheel.setCyclic(false);
        }

        if (secondMonthWheel != null) {
            secondMonthWheel.setCyclic(false);
        }

        if (secondDayWheel != null) {
            secondDayWheel.setCyclic(false);
        }

        // Cancel gets SwitchClickListener with this popup and 0. Confirm gets
        // DoubleTimePickerConfirmListener with this popup, which lets it reach the public
        // getFirstTime and getSecondTime.
        if (this.cancelView != null) {
            this.cancelView.setOnClickListener(new SwitchClickListener(this, 0));
        }

        if (this.confirmView != null) {
            this.confirmView.setOnClickListener(new DoubleTimePickerConfirmListener(this));
        }

    }

    /**
     * Offsets added to the wheel indexes when building the date strings: with startYear 1900, year
     * index 124 reads as 2024. startMonth and startDay are used only when startYear is 0;
     * otherwise the month and day always add 1.
     */
    public int startYear = 1900;
    public int startMonth = 1;
    public int startDay = 1;

    /**
     * Attaches an item-selected listener to a single wheel (a null wheel is skipped); it has nothing
     * to do, since getFirstTime and getSecondTime read the wheels when the popup is confirmed.
     */
    private void setChangedListener(WheelView wheel) {
        if (wheel != null) {
            wheel.setOnItemSelectedListener(index -> {
            });
        }

    }
    /**
     * These text setters have no effect until l() has found their views, so call them after the
     * popup's views are set up.
     */
    public final void setCenterText(String centerText) {
        if (centerView != null) {
            centerView.setText(centerText);
        }

    }

    public final void setCancelText(String cancelText) {
        if (cancelView != null) {
            this.cancelView.setText(cancelText);
        }

    }

    public final void setConfirmText(String confirmText) {
        if (confirmView != null) {
            this.confirmView.setText(confirmText);
        }

    }

    /**
     * Passes the same value to setTextColorOut on all six wheels, skipping any that l() did not
     * find. Before l() runs, all six are null and nothing changes.
     */
    public final void setTextColorOut(int textColorOut) {
        if (this.firstYearWheel != null) {
            firstYearWheel.setTextColorOut(textColorOut);
        }

        if (this.firstMonthWheel != null) {
            firstMonthWheel.setTextColorOut(textColorOut);
        }

        if (this.firstDayWheel != null) {
            firstDayWheel.setTextColorOut(textColorOut);
        }

        if (this.secondYearWheel != null) {
            secondYearWheel.setTextColorOut(textColorOut);
        }

        if (this.secondMonthWheel != null) {
            secondMonthWheel.setTextColorOut(textColorOut);
        }

        if (this.secondDayWheel != null) {
            secondDayWheel.setTextColorOut(textColorOut);
        }

    }

    /**
     * Follows the same pattern as setTextColorOut, for setTextColorCenter. Calling it again
     * overwrites the value on every wheel that was found.
     */
    public final void setTextColorCenter(int textColorCenter) {
        if (this.firstYearWheel != null) {
            firstYearWheel.setTextColorCenter(textColorCenter);
        }

        if (this.firstMonthWheel != null) {
            firstMonthWheel.setTextColorCenter(textColorCenter);
        }

        if (this.firstDayWheel != null) {
            firstDayWheel.setTextColorCenter(textColorCenter);
        }

        if (this.secondYearWheel != null) {
            secondYearWheel.setTextColorCenter(textColorCenter);
        }

        if (this.secondMonthWheel != null) {
            secondMonthWheel.setTextColorCenter(textColorCenter);
        }

        if (this.secondDayWheel != null) {
            secondDayWheel.setTextColorCenter(textColorCenter);
        }

    }

    /**
     * The divider color, and the divider type below it, are set the same way on both date sets, so
     * the two halves stay alike.
     */
    public final void setDividerColor(int dividerColor) {
        if (this.firstYearWheel != null) {
            firstYearWheel.setDividerColor(dividerColor);
        }

        if (this.firstMonthWheel != null) {
            firstMonthWheel.setDividerColor(dividerColor);
        }

        if (this.firstDayWheel != null) {
            firstDayWheel.setDividerColor(dividerColor);
        }

        if (this.secondYearWheel != null) {
            secondYearWheel.setDividerColor(dividerColor);
        }

        if (this.secondMonthWheel != null) {
            secondMonthWheel.setDividerColor(dividerColor);
        }

        if (this.secondDayWheel != null) {
            secondDayWheel.setDividerColor(dividerColor);
        }

    }

    public final void setDividerType(WheelView.DividerType dividerType) {
        if (this.firstYearWheel != null) {
            firstYearWheel.setDividerType(dividerType);
        }

        if (this.firstMonthWheel != null) {
            firstMonthWheel.setDividerType(dividerType);
        }

        if (this.firstDayWheel != null) {
            firstDayWheel.setDividerType(dividerType);
        }

        if (this.secondYearWheel != null) {
            secondYearWheel.setDividerType(dividerType);
        }

        if (this.secondMonthWheel != null) {
            secondMonthWheel.setDividerType(dividerType);
        }

        if (this.secondDayWheel != null) {
            secondDayWheel.setDividerType(dividerType);
        }

    }

    public final void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (this.firstYearWheel != null) {
            firstYearWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }

        if (this.firstMonthWheel != null) {
            firstMonthWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }

        if (this.firstDayWheel != null) {
            firstDayWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }

        if (this.secondYearWheel != null) {
            secondYearWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }

        if (this.secondMonthWheel != null) {
            secondMonthWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }

        if (this.secondDayWheel != null) {
            secondDayWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }

    }

    public final void setDateTextSize(float dateTextSize) {
        return;
    }

    /**
     * Builds the first date as year-month-day from the first wheels' current indexes. With the
     * default startYear 1900 and indexes 124, 2 and 14, it gives "2024" + "-" + formatTwoDigits(3)
     * + "-" + formatTwoDigits(15), i.e. "2024-03-15". All three first wheels must exist: a null
     * wheel leaves item null, and unboxing it in the additions throws NullPointerException.
     */
    public final String getFirstTime() {
            StringBuilder builder = new StringBuilder();
                // A startYear of 0 switches to the offset mode. In that mode the year is the bare
                // index and the month adds startMonth instead of 1.
                if (this.startYear == 0) {
                    int startMonth = this.startMonth;
                    Integer item = this.firstMonthWheel != null ? this.firstMonthWheel.getCurrentItem() : null;
                    // first month of the range: the day offset starts at startDay
                    if (startMonth + item == this.startMonth) {
                        WheelView wheel = this.firstYearWheel;
                        item = wheel != null ? wheel.getCurrentItem() : null;
                        builder.append(item + this.startYear);
                        builder.append("-");
                        // The month wheel is read again here instead of reusing item, because item
                        // was overwritten by the year index above.
                        item = this.firstMonthWheel != null ? this.firstMonthWheel.getCurrentItem() : null;
                        builder.append(formatTwoDigits(item + this.startMonth));
                        builder.append("-");
                        wheel = this.firstDayWheel;
                        item = wheel != null ? wheel.getCurrentItem() : null;
                        builder.append(formatTwoDigits(item.intValue() + this.startDay));
                    } else {
                        WheelView wheel = this.firstYearWheel;
                        item = wheel != null ? wheel.getCurrentItem() : null;
                        builder.append(item + this.startYear);
                        builder.append("-");
                        item = this.firstMonthWheel != null ? this.firstMonthWheel.getCurrentItem() : null;
                        builder.append(formatTwoDigits(item + this.startMonth));
                        builder.append("-");
                        wheel = this.firstDayWheel;
                        item = wheel != null ? wheel.getCurrentItem() : null;
                        builder.append(formatTwoDigits(item.intValue() + 1));
                    }
                } else {
                    // Default path: the month and day indexes are 0-based, so each adds 1, while
                    // the year still adds startYear.
                    WheelView wheel = this.firstYearWheel;
                    Integer item = wheel != null ? wheel.getCurrentItem() : null;
                    builder.append(item + this.startYear);
                    builder.append("-");
                    wheel = this.firstMonthWheel;
                    item = wheel != null ? wheel.getCurrentItem() : null;
                    builder.append(formatTwoDigits(item + 1));
                    builder.append("-");
                    wheel = this.firstDayWheel;
                    item = wheel != null ? wheel.getCurrentItem() : null;
                    builder.append(formatTwoDigits(item.intValue() + 1));
                }

        return builder.toString();
    }

    /**
     * Follows the same format and offset rules as getFirstTime, but reads the second wheels. With
     * startYear 1900 and indexes 125, 0 and 0, it gives "2025-01-01".
     */
    public final String getSecondTime() {
        StringBuilder builder = new StringBuilder();
            if (this.startYear == 0) {
                int startMonth = this.startMonth;
                Integer item = this.secondMonthWheel != null ? this.secondMonthWheel.getCurrentItem() : null;
                // first month of the range: the day offset starts at startDay
                if (startMonth + item == this.startMonth) {
                    WheelView wheel = this.secondYearWheel;
                    item = wheel != null ? wheel.getCurrentItem() : null;
                    builder.append(item + this.startYear);
                    builder.append("-");
                    item = this.secondMonthWheel != null ? this.secondMonthWheel.getCurrentItem() : null;
                    builder.append(formatTwoDigits(item + this.startMonth));
                    builder.append("-");
                    wheel = this.secondDayWheel;
                    item = wheel != null ? wheel.getCurrentItem() : null;
                    builder.append(formatTwoDigits(item.intValue() + this.startDay));
                } else {
                    WheelView wheel = this.secondYearWheel;
                    item = wheel != null ? wheel.getCurrentItem() : null;
                    builder.append(item + this.startYear);
                    builder.append("-");
                    item = this.secondMonthWheel != null ? this.secondMonthWheel.getCurrentItem() : null;
                    builder.append(formatTwoDigits(item + this.startMonth));
                    builder.append("-");
                    wheel = this.secondDayWheel;
                    item = wheel != null ? wheel.getCurrentItem() : null;
                    builder.append(formatTwoDigits(item.intValue() + 1));
                }
            } else {
                WheelView wheel = this.secondYearWheel;
                Integer item = wheel != null ? wheel.getCurrentItem() : null;
                builder.append(item + this.startYear);
                builder.append("-");
                wheel = this.secondMonthWheel;
                item = wheel != null ? wheel.getCurrentItem() : null;
                builder.append(formatTwoDigits(item + 1));
                builder.append("-");
                wheel = this.secondDayWheel;
                item = wheel != null ? wheel.getCurrentItem() : null;
                builder.append(formatTwoDigits(item.intValue() + 1));
            }


        return builder.toString();
    }

}
