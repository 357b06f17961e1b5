/*
 * Week-row counterpart for the same calendar library. Each cell gets a thin grid border, the day
 * number, text from calendar.f below it, a filled rectangle when selected, and small stacked bars
 * for scheme marks. As in the month view, the constructor switches to a software layer and puts a
 * solid blur mask on paint i, which method h fills. Cells are drawn relative to the row, so only x
 * changes per cell and y starts at 0.
 */
package com.oblato.app.weight.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.util.List;

public class FullWeekView extends WeekView {

    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint();

    public FullWeekView(Context context) {
        super(context);

        strokePaint.setStyle(Paint.Style.STROKE);//设置空心
        strokePaint.setStrokeWidth(dp2px(context, 0.5f));//设置画笔宽度
        strokePaint.setColor(0x88efefef);//设置画笔颜色


        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setColor(0xffed5353);
        fillPaint.setFakeBoldText(true);
        //关闭硬件加速

        setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);

        //设置模糊效果，第一个参数代表模糊半径

        //第二个参数可以选择blur的类型：
        // 1. NORMAL，内外模糊；
        // 2. INNER，内部模糊；
        // 3. OUTER，外部模糊；
        // 4. SOLID，内部实心+外发模糊；
        // 5. INNER_SOLID，内部实心；
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(50, BlurMaskFilter.Blur.SOLID);
        // The blur radius is 50 pixels, regardless of density.
        i.setMaskFilter(blurMaskFilter);


    }

    /**
     * dp转px工具类
     *
     * @param context  上下文
     * @param dipValue dp
     * @return 返回dp对应的px值
     */
    public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * 绘制标记，在右下角自下而上画出每个标记的矩形
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    public final void g(Canvas canvas, Calendar calendar, int x) {
        fillPaint.setColor(calendar.h);
        List<Calendar.Scheme> schemes = calendar.i;
        if (schemes != null && schemes.size() != 0) {
            // Marks stack upward from 2×spacing above the cell bottom, inset 2×spacing from the
            // right edge. For example, at density 2: spacing is 4, bottom starts at p-8 and
            // markHeight is 8, so the first mark spans p-16 to p-8 and the second spans p-28 to
            // p-20.
            int spacing = dp2px(getContext(), 2);
            int doubleSpacing = spacing * 2;
            int bottom = p - doubleSpacing;
            // q/10 is integer division and is then treated as dp. For example, q=105 gives 10,
            // which is 20px at density 2.
            int markWidth = dp2px(getContext(), q / 10);
            int markHeight = dp2px(getContext(), 4);
            // The count is not capped; each scheme moves bottom up by spacing plus markHeight.
            for (Calendar.Scheme scheme : schemes) {
                h.setColor(calendar.h);
                int right = x + q;
                canvas.drawRect(right - markWidth - doubleSpacing, bottom - markHeight, right - doubleSpacing, bottom, h);
                bottom = bottom - spacing - markHeight;
            }
        }
    }


    /**
     * 绘制日期文本和农历文本
     *  @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public final void i(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x;

        // This negative offset lifts the day number p/6 above r, leaving room for the calendar.f
        // text drawn at r + p/10.
        int top = -p/6;


        // The border is drawn before any text, so the numbers sit on top of it.
        canvas.drawRect(cx, 0, cx + q, p, strokePaint);


        // cx starts at the cell's left edge for the border and is moved to x + q/2 only now for
        // the centered text.
        cx += q / 2;

        boolean isNextMonth = b(calendar);


        if (isSelected) {

            canvas.drawText(String.valueOf(calendar.c), cx,
                    r + top,
                    k);

        } else {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.c), cx, r + top,
                        calendar.d ? isNextMonth ? j : c : c);

            } else {

                canvas.drawText(String.valueOf(calendar.c), cx, r + top,
                        calendar.e ? l : calendar.d ? isNextMonth ? b : c : c);

            }

        }

        if (isSelected){
            canvas.drawText(calendar.f, cx, r + p / 10, e);

        }else {

            // When hasScheme is true, d is chosen first. Otherwise, calendar.e together with
            // isNextMonth picks m, then calendar.d picks d, and f is the fallback.
            canvas.drawText(calendar.f, cx, r + p / 10,
                    hasScheme ? d : calendar.e && isNextMonth ? m : calendar.d ? d : f);

        }

    }

    /**
     * 绘制点击选中的日期背景
     *
     * @param canvas   canvas
     * @param x        日历Card x起点坐标
     */
    @Override
    public final void h(Canvas canvas, int x) {
        // The style is set on every call, so the rectangle is filled whatever style i had before.
        i.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, 0, x + q, p, i);
    }
}
