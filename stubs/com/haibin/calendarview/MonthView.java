// Stand-in for CalendarView's MonthView (com.haibin:calendarview, obfuscated hooks): a 6x7 grid of days; for each cell
// it calls i (selected background), h (scheme) and j (text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    // onDrawScheme
    protected abstract void h(Canvas canvas, Calendar calendar, int x, int y);

    // onDrawSelected
    protected abstract void i(Canvas canvas, int x, int y);

    // onDrawText
    protected abstract void j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < items.size(); n++) {
            Calendar day = items.get(n);
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean selected = isSelected(day);
            boolean scheme = day.hasScheme();
            if (selected) {
                i(canvas, x, y);
            }
            if (scheme) {
                h(canvas, day, x, y);
            }
            j(canvas, day, x, y, scheme, selected);
        }
    }
}
