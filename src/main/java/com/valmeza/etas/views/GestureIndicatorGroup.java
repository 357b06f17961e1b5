package com.valmeza.etas.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valmeza.etas.R;

import java.util.List;

/**
 * A small grid of dots above the gesture grid that mirrors the first drawing while a gesture is set; indicator
 * i shows circle id i + 1.
 */
public class GestureIndicatorGroup extends LinearLayout {
    public GestureIndicatorView[] indicators;

    public GestureIndicatorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GestureIndicatorGroup);
        int gridSize = t.getInt(R.styleable.GestureIndicatorGroup_gesture_indicator_grid_size, 3);
        int radius = (int) t.getDimension(R.styleable.GestureIndicatorGroup_gesture_indicator_circle_radius, 12);
        int defaultColor = t.getColor(R.styleable.GestureIndicatorGroup_gesture_indicator_default_color,
                getResources().getColor(R.color.gesture_indicator_default_color));
        int promptColor = t.getColor(R.styleable.GestureIndicatorGroup_gesture_indicator_prompt_color,
                getResources().getColor(R.color.gesture_indicator_prompt_color));
        t.recycle();
        indicators = new GestureIndicatorView[gridSize * gridSize];
        for (int row = 0; row < gridSize; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < gridSize; col++) {
                GestureIndicatorView view = new GestureIndicatorView(context, defaultColor, promptColor);
                LayoutParams lp = new LayoutParams(radius * 2, radius * 2);
                lp.setMargins(radius / 2, radius / 2, radius / 2, radius / 2);
                line.addView(view, lp);
                indicators[row * gridSize + col] = view;
            }
            addView(line);
        }
    }

    public void setIndicator(List<Integer> ids) {
        for (Integer id : ids) {
            indicators[id - 1].setDisplayMode(GestureIndicatorView.DisplayMode.PROMPT);
        }
    }

    public void clearIndicator() {
        for (GestureIndicatorView view : indicators) {
            view.setDisplayMode(GestureIndicatorView.DisplayMode.DEFAULT);
        }
    }
}
