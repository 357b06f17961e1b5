/*
 * Bottom popup with two input rows, each a container holding a label, a hint and an edit field,
 * with its height capped at x4_2.w() divided by 1.5. onCreate shows both containers and gives each
 * input a focus listener. On gaining focus, the listener swaps the row's container background for
 * a bordered drawable from AppHelper, tints the label, hint and typed text with theme_color, and
 * asks for the soft keyboard.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.col._3sl.x4_2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.oblato.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.popup.AppHelper;

public class CustomAttendanceResultPopup extends BottomPopupView {
    /**
     * Filled in onCreate; these are null until the popup has been created.
     */
    public LinearLayout containerOne, containerTwo;
    public EditText inputOne, inputTwo;
    public TextView labelOne, hintOne, labelTwo, hintTwo;
    @Override
    public int getImplLayoutId() {
        return R.layout.pager_attendance_result;
    }

    @Override
    public int getMaxHeight() {
        // The double result is truncated: 1080 gives 720, and 1000 gives 666.
        return (int) (x4_2.w() / 1.5);
    }

    @Override
    public final void onCreate() {
        containerOne = findViewById(R.id.containerOne);
        containerTwo = findViewById(R.id.containerTwo);
        // Both rows are forced visible on every creation, whatever the layout declares.
        containerOne.setVisibility(VISIBLE);
        containerTwo.setVisibility(VISIBLE);
        inputOne = findViewById(R.id.inputOne);
        labelOne = findViewById(R.id.labelOne);
        hintOne = findViewById(R.id.hintOne);
        inputTwo = findViewById(R.id.inputTwo);
        labelTwo = findViewById(R.id.labelTwo);
        hintTwo = findViewById(R.id.hintTwo);
        inputOne.setOnFocusChangeListener((v, hasFocus) -> {
            // Returning early on focus loss means only the row being entered is restyled, and a
            // row that loses focus keeps the highlight it was given.
            if (!hasFocus) return;

            // 切换容器边框
            containerOne.setBackground(AppHelper.buildBorderedDrawable(containerOne.getContext()));

            // 设置标签和提示文字颜色
            labelOne.setTextColor(ContextCompat.getColor(labelOne.getContext(), R.color.theme_color));
            hintOne.setTextColor(ContextCompat.getColor(hintOne.getContext(), R.color.theme_color));
            inputOne.setTextColor(ContextCompat.getColor(hintOne.getContext(), R.color.theme_color));

            // 请求焦点并显示键盘
            inputOne.requestFocus(1000);
            KeyboardUtils.showSoftInput(inputOne);
            throw null;
        });

        inputTwo.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) return;

            // 切换容器边框
            containerTwo.setBackground(AppHelper.buildBorderedDrawable(containerTwo.getContext()));

            // 设置标签和提示文字颜色
            labelTwo.setTextColor(ContextCompat.getColor(labelTwo.getContext(), R.color.theme_color));
            hintTwo.setTextColor(ContextCompat.getColor(hintTwo.getContext(), R.color.theme_color));
            inputTwo.setTextColor(ContextCompat.getColor(inputTwo.getContext(), R.color.theme_color));

            // 请求焦点并显示键盘
            inputTwo.requestFocus(1000);
            KeyboardUtils.showSoftInput(inputTwo);
            throw null;
        });
        throw null;
    }

    protected CustomAttendanceResultPopup(Context context) {
        super(context);
    }
}
