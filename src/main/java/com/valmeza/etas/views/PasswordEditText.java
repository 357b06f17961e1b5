/*
 * Shows a fixed number of password slots, either as a bordered box with dividers or as a row of
 * outline circles, and draws a filled dot for each typed character instead of the text. Sizes
 * derive from the view height in onSizeChanged and are turned into per-cell widths in onDraw. A
 * TextWatcher caps the text at passwordLength and reports changes and completion to
 * PasswordInputListener.
 */
package com.valmeza.etas.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.valmeza.etas.R;

/**
 * 密码输入框
 * backgroundStyle 密码输入框背景样式： 0矩形加分割线，1圆圈
 * backgroundStrokeWidth 边框宽度
 * backgroundColor 边框颜色
 * backgroundRadius 边框圆角
 * divisionLineStrokeWidth 分割线宽度
 * divisionLineColor 分割线颜色
 * passwordColor 密码圆点颜色
 * passwordRadius 密码圆点半径
 */
@SuppressLint("AppCompatCustomView")
public class PasswordEditText extends EditText {

    /**
     * Number of slots, which is also the maximum text length the watcher keeps.
     */
    public int passwordLength = 6;

    /**
     * 0 draws the box with dividers and 1 draws outline circles; any other value draws no
     * background.
     */
    public int backgroundStyle = 0;
    public int backgroundStrokeWidth = 1;
    public int backgroundColor = Color.parseColor("#FF9BCFDE");
    public int backgroundRadius = 0;

    public int divisionLineStrokeWidth = 1;
    public int divisionLineColor = Color.parseColor("#FF9BCFDE");

    public int passwordColor = Color.parseColor("#000000");
    public int passwordRadius = 4;

    public Paint backgroundPaint;
    public Paint passwordPaint;

    public PasswordInputListener listener;

    public int viewWidth;
    public int viewHeight;
    public int horizontalOffset;
    /**
     * Offset that centres the slots when the view is wider than needed.
     */
    public int cellWidth;

    public TextWatcher watcher = new TextWatcher() {

        // Length after the previous change, used so a full password is reported once rather than
        // on every change at full length.
        public int previousLength = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int start = getSelectionStart();
            int end = getSelectionEnd();

            // An extra character is removed from just before the cursor: with six digits and the
            // cursor at 7 after a seventh, delete(6, 7) drops it. That deletion runs this watcher
            // again, which sees length 6 with previousLength already 6 and reports nothing.
            if(getText().toString().length() > passwordLength){
                s.delete(--start, end);
            }

            String password = s.toString();
            int length = password.length();

            // Callbacks fire while the text is short or when the previous text was short. Typing
            // the sixth digit sends onPasswordChanged then onPasswordFull, deleting from six sends
            // onPasswordChanged, and a rejected seventh sends nothing.
            if(length < passwordLength || previousLength < passwordLength) {
                if(listener != null) {
                    listener.onPasswordChanged(password);

                    if (length == passwordLength) {
                        listener.onPasswordFull(password);
                    }
                }
            }
            previousLength = length;
        }
    };

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);

        backgroundStyle = t.getInt(R.styleable.PasswordEditText_backgroundStyle, backgroundStyle);
        // Defaults given in dp are converted to pixels before serving as fallbacks.
        backgroundStrokeWidth = (int) t.getDimension(R.styleable.PasswordEditText_backgroundStrokeWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, backgroundStrokeWidth, getResources().getDisplayMetrics()));
        backgroundColor = t.getColor(R.styleable.PasswordEditText_backgroundColor, backgroundColor);
        backgroundRadius = (int) t.getDimension(R.styleable.PasswordEditText_backgroundRadius, backgroundRadius);

        divisionLineStrokeWidth = (int) t.getDimension(R.styleable.PasswordEditText_divisionLineStrokeWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, divisionLineStrokeWidth, getResources().getDisplayMetrics()));
        divisionLineColor = t.getColor(R.styleable.PasswordEditText_divisionLineColor, divisionLineColor);

        passwordColor = t.getColor(R.styleable.PasswordEditText_passwordColor, passwordColor);
        passwordRadius = (int) t.getDimension(R.styleable.PasswordEditText_passwordRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, passwordRadius, getResources().getDisplayMetrics()));

        t.recycle();

        // Hidden cursor, TYPE_NULL input and no background, since onDraw renders all of the look.
        setCursorVisible(false);
        setInputType(InputType.TYPE_NULL);
        setBackground(null);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(backgroundColor);

        passwordPaint = new Paint();
        passwordPaint.setAntiAlias(true);
        passwordPaint.setDither(true);
        passwordPaint.setColor(passwordColor);

        addTextChangedListener(watcher);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // Each slot is as wide as the view is tall: with h = 100 and a 2-pixel border, viewWidth
        // is 6 * 100 + 1 = 601.
        viewWidth = h * passwordLength + (backgroundStrokeWidth >> 1);

        // When w is not larger, horizontalOffset keeps its earlier value, 0 at first.
        if (w > viewWidth) {
            horizontalOffset = (w - viewWidth) / 2;
        }
    }

    @Override
    public final void onDraw( Canvas canvas) {

        // Width left after both borders and the dividers, split evenly: (601 - 4 - 5 * 2) / 6 = 97
        // with 2-pixel borders and dividers.
        cellWidth = (viewWidth - backgroundStrokeWidth * 2 - divisionLineStrokeWidth * (passwordLength - 1)) / passwordLength;

        // super.onDraw is not called, so the characters themselves never appear.
        if (backgroundStyle == 1) {
            backgroundPaint.setStyle(Paint.Style.STROKE);
            for (int i = 0; i < passwordLength; i++) {
                int x = backgroundStrokeWidth + horizontalOffset + divisionLineStrokeWidth * i;
                canvas.drawCircle(x + i * cellWidth + cellWidth / 2, viewHeight / 2, passwordRadius, backgroundPaint);
            }
        } else if (backgroundStyle == 0) {

            // The rectangle is inset by half the stroke so the border stays inside the view.
            int strokeWidth2 = backgroundStrokeWidth >> 1;
            RectF r = new RectF(horizontalOffset + strokeWidth2, strokeWidth2, viewWidth + horizontalOffset - strokeWidth2, viewHeight - strokeWidth2);
            backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
            backgroundPaint.setStyle(Paint.Style.STROKE);

            if(backgroundRadius == 0) {
                canvas.drawRect(r, backgroundPaint);
            } else {
                canvas.drawRoundRect(r, backgroundRadius, backgroundRadius, backgroundPaint);
            }

            backgroundPaint.setStrokeWidth(divisionLineStrokeWidth);
            for (int i = 0; i < passwordLength - 1; i++) {
                // Each divider sits at the right edge of cell i, after the left border and the i
                // dividers before it.
                int x = backgroundStrokeWidth + horizontalOffset + cellWidth * (i + 1) + divisionLineStrokeWidth * i;
                canvas.drawLine(x, 0, x, viewHeight - backgroundStrokeWidth, backgroundPaint);
            }
        }

        passwordPaint.setStyle(Paint.Style.FILL);

        String password =  getText().toString();
        // Count of typed characters, shadowing the slot-count field.
        int passwordLength = password.length();
        for (int i = 0; i < passwordLength; i++) {
            // Same x as the background circles, so each dot is centred in its slot.
            int x = backgroundStrokeWidth + horizontalOffset + divisionLineStrokeWidth * i;
            canvas.drawCircle(x + i * cellWidth + cellWidth / 2, viewHeight / 2, passwordRadius, passwordPaint);
        }
    }

    public interface PasswordInputListener {
        void onPasswordFull(String password);

        void onPasswordChanged(String password);
    }
}
