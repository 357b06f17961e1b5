// Stand-in for StepView (com.shuhart.stepview, not on Maven Central): the step names in a row, the current one marked.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class StepView extends LinearLayout {
    private int currentStep;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        for (String step : steps) {
            TextView text = new TextView(getContext());
            text.setText(step);
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        selectStep(currentStep, false);
    }

    public void selectStep(int step, boolean animate) {
        currentStep = step;
        for (int i = 0; i < getChildCount(); i++) {
            TextView text = (TextView) getChildAt(i);
            text.setTypeface(null, i == step ? Typeface.BOLD : Typeface.NORMAL);
            text.setSelected(i <= step);
        }
    }
}
