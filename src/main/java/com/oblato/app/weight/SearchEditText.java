/*
 * Search field with two drawing modes. While focusedWhenEmpty is false, the hint and left icon are
 * shifted together to the horizontal centre. While it is true, the left icon and a clear icon are
 * set as compound drawables and the text is drawn normally. onFocusChange sets the flag,
 * onTextChanged creates or drops the clear icon, and onTouchEvent clears the text when finger-up
 * lands on that icon's strip.
 */
package com.oblato.app.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e0_2;
import com.blankj.utilcode.util.x_2;

@SuppressLint("AppCompatCustomView")
public class SearchEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 右侧清空按钮的Drawable
     */
    public Drawable clearDrawable;
    /**
     * 左侧搜索图标的Drawable
     */
    public Drawable leftDrawable;

    /**
     * 整个EditText上的drawable数组，包括左右上下
     */
    public Drawable[] compoundDrawables;

    /**
     * 手指滑过的View上的矩形
     */
    public Rect clearBounds;

    /**
     * 手指落在View上的坐标
     */
    public int touchX, touchY;

    /**
     * 用于标记内容为空时EditText是否获取焦点
     */
    public boolean focusedWhenEmpty = false;

    /**
     * Every constructor registers the view as its own focus and text listener, which the flag and
     * clear icon depend on.
     */
    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public SearchEditText(Context context) {
        super(context);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (focusedWhenEmpty) {
            // 如果获取了焦点，也不做处理，只将字符长度小于1的时候，将清空按钮去除
            if (length() < 1) clearDrawable = null;
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, clearDrawable, null);
        } else {
            // getCompoundDrawables returns left, top, right, bottom, so index 0 is the left
            // drawable from the layout, captured once.
            if (null == compoundDrawables) compoundDrawables = getCompoundDrawables();
            if (null == leftDrawable) leftDrawable = compoundDrawables[0];
            // 将提示文字和左侧图标整体在控件中水平居中
            if (TextUtils.isEmpty(getHint()))
            {
                // With an empty hint, the method returns before super.onDraw, so this mode needs a
                // hint set to draw the field's content.
                String toastText = "hint 为空";
                ToastUtils toastUtils = ToastUtils.g;
                if (toastText == null) {
                    toastText = "toast null";
                } else if (toastText.length() == 0) {
                    toastText = "toast nothing";
                }

                e0_2.i(new x_2(1, toastText));
                return;
            }
            // With no left drawable, the method also returns before super.onDraw.
            if (leftDrawable == null) {
                return;
            }
            float hintString = getPaint().measureText(getHint().toString());
            float paddingDrawable = getCompoundDrawablePadding();
            float leftDrawableWidth = leftDrawable.getIntrinsicWidth();
            // Width 600, hint 200, drawable padding 10, icon 40 and side paddings of 20 each give
            // x = (600-200-10-40-40)/2 = 155.
            float x = (getWidth() - hintString - paddingDrawable - leftDrawableWidth - getPaddingLeft() - getPaddingRight()) / 2;
            canvas.translate(x, 0);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Focus changes while text is present leave the flag unchanged.
        if (TextUtils.isEmpty(getText().toString())) {
            focusedWhenEmpty = hasFocus;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is loaded anew on each change that leaves text and is nulled when the
        // field becomes empty, which also disables the tap check in onTouchEvent.
        this.clearDrawable = this.length() < 1 ? null : getResources().getDrawable(2131689632);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (focusedWhenEmpty && clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Raw screen coordinates are used because getGlobalVisibleRect gives screen-relative
            // bounds.
            touchX = (int) event.getRawX();
            touchY = (int) event.getRawY();

            if (clearBounds == null) clearBounds = new Rect();
            getGlobalVisibleRect(clearBounds);

            // The hit strip is the right end of the visible rect: icon width plus 20 px. With
            // right 1000 and a 48 px icon, left is 932. Rect.contains counts x from 932 to 999 and
            // excludes the right edge.
            clearBounds.left = clearBounds.right - clearDrawable.getIntrinsicWidth()
                    - getPaddingRightValueBetweenRightBorderAndDel();
            if (clearBounds.contains(touchX, touchY)) {
                setText("");
            }
        }
        // The event always reaches EditText as well, so cursor placement and focus still work
        // after a clear.
        return super.onTouchEvent(event);
    }

    // 清空按钮与右侧边界的间隙固定，设置不生效
    public void setPaddingRightValueBetweenRightBorderAndDel(int paddingRightValueBetweenRightBorderAndDel) {
    }

    private int getPaddingRightValueBetweenRightBorderAndDel() {
        return 20;
    }
}
