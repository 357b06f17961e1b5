// Stand-in for CalendarView's WeekView (com.haibin:calendarview, obfuscated hooks): one row of seven days; for each
// cell it calls h (selected background), g (scheme) and i (text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    // onDrawScheme
    protected abstract void g(Canvas canvas, Calendar calendar, int x);

    // onDrawSelected
    protected abstract void h(Canvas canvas, int x);

    // onDrawText
    protected abstract void i(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < items.size() && n < 7; n++) {
            Calendar day = items.get(n);
            int x = n * q;
            boolean selected = isSelected(day);
            boolean scheme = day.hasScheme();
            if (selected) {
                h(canvas, x);
            }
            if (scheme) {
                g(canvas, day, x);
            }
            i(canvas, day, x, scheme, selected);
        }
    }
}
