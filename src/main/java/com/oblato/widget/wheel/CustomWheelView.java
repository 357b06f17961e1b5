/*
 * A vertical picker wheel: the caller's strings are padded with offset blank rows at each end, and
 * each row becomes a single-line TextView in a vertical LinearLayout inside the ScrollView. The
 * view's height is fixed at itemHeight times (2 × offset + 1), so the row at scroll row plus
 * offset always sits in the middle. Every scroll change restyles the rows around the nearest
 * centred row. When a finger lifts, a repeating 50 ms check waits until the scroll stops, then
 * snaps to a row boundary and reports the caller's index to the listener. Style flags and offset
 * are read while rows are built, so they must be set before setItems.
 */
package com.oblato.widget.wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical scroll wheel picker built on a {@link ScrollView}; the selected row is centered with
 * {@code offset} rows above and below it.
 */
public class CustomWheelView extends ScrollView {

    /**
     * May stay null; notifySelectedItem then skips the callback.
     */
    private OnWheelViewListener listener;

    public void setOnWheelViewListener(@Nullable OnWheelViewListener listener) {
        this.listener = listener;
    }

    public CustomWheelView(Context context) {
        super(context);
        initViews(context);
        scrollCheckRunnable = createScrollCheckRunnable();
    }

    /**
     * One Runnable instance is built per view and reused by every polling round.
     */
    private Runnable createScrollCheckRunnable() {
        return this::checkScrollIdle;
    }

    private LinearLayout container;

    /**
     * Zero means no row has been measured yet; styling, polling, scrolling to an item and divider
     * drawing all return early until the first created row sets it.
     */
    private int itemHeight = 0;
    private int offset = 1;

    /**
     * Holds the padded list, so a caller index i is stored at i + offset.
     */
    @Nullable private List<String> items;

    private int visibleCount;

    /**
     * Kept in padded coordinates; the default of 1 matches the default offset with caller index 0.
     */
    private int selectedPosition = 1;

    /**
     * Scroll Y seen at the previous poll; an unchanged value means scrolling has stopped.
     */
    private int lastScrollY;

    private int viewWidth;

    private Paint dividerPaint;
    /**
     * Cached by getDividerPositions and reset to null in setItems, so it is recomputed from the
     * new itemHeight.
     */
    private int[] dividerPositions;

    private Context context;

    private final int scrollCheckDelay = 50;

    private final Runnable scrollCheckRunnable;

    private boolean compactThreeRowStyle = false;

    private boolean quickSelectPopupStyle = false;

    private boolean quickSelectPopupLeftAlign = false;

    public CustomWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        scrollCheckRunnable = createScrollCheckRunnable();
    }

    public CustomWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        scrollCheckRunnable = createScrollCheckRunnable();
    }

    /**
     * A ScrollView holds one direct child, so every row goes into this vertical container.
     */
    private void initViews(Context context) {
        this.context = context;
        this.setVerticalScrollBarEnabled(false);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        this.addView(container);
    }

    /** Left-aligns item text when the quick-select popup style is enabled. */
    public void setQuickSelectPopupLeftAlignText(boolean quickSelectPopupLeftAlign) {
        this.quickSelectPopupLeftAlign = quickSelectPopupLeftAlign;
    }

    /** Simple multi-line list (quick selection pop-up layer) */
    public void setQuickSelectPopupStyle(boolean quickSelectPopupStyle) {
        this.quickSelectPopupStyle = quickSelectPopupStyle;
    }

    /** Small-font three-row style with a large bold center row and faded neighbours. */
    public void setCompactThreeRowStyle(boolean compactThreeRowStyle) {
        this.compactThreeRowStyle = compactThreeRowStyle;
    }

    /**
     * @param items items to display
     */
    public void setItems(@NonNull List<String> items) {
        if (null == this.items) {
            this.items = new ArrayList<>();
        }

        // Resetting forces the first new row to re-measure and resize the view, for example after
        // a style flag has changed.
        itemHeight = 0;
        dividerPositions = null;

        this.items.clear();
        this.items.addAll(items);

        // Example: offset 1 and items [A, B, C] give ["", A, B, C, ""], so at scroll 0 the centred
        // row is A.
        for (int i = 0; i < offset; i++) {
            this.items.add(0, "");
            this.items.add("");
        }

        refreshItems();
    }

    /**
     * @param offset rows above and below the center
     */
    public void setOffset(int offset) {
        // Negative values become 0; the new value affects padding and height only at the next
        // setItems.
        this.offset = Math.max(0, offset);
    }

    /**
     * @param seletion default selected index
     */
    public void setSeletion(int seletion) {
        // selectedPosition is set now, but the scroll is posted so it runs after pending layout,
        // when row heights are known.
        final int position = Math.max(0, seletion);
        this.selectedPosition = offset + position;
        this.post(() -> deferScrollToItem(position));
    }

    private void refreshItems() {
        container.removeAllViews();

        // Must be computed before the rows are built, because createItemView sizes the wheel from
        // it.
        visibleCount = offset * 2 + 1;

        if (null == items) {
            return;
        }

        for (String item : items) {
            container.addView(createItemView(item));
        }

        // Starts at the top, where padded row offset, the first caller item, is centred.
        scrollTo(0, 0);
        selectedPosition = offset;
        updateItemStyles(0);
        requestLayout();
    }

    private TextView createItemView(String item) {
        TextView textView = new TextView(context);

        // Compact and quick-select rows have fixed heights, so the first row sets itemHeight and
        // the wheel height without measuring.
        if (compactThreeRowStyle) {
            final int rowH = dpToPx(20);
            if (itemHeight == 0) {
                itemHeight = rowH;
                container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ViewGroup.LayoutParams wlp = getLayoutParams();
                if (wlp != null) {
                    // Example: 20dp at density 3 is 60 px, and with offset 1 the wheel becomes 180
                    // px. With no layout params yet, the height is left to the parent.
                    wlp.height = itemHeight * visibleCount;
                    setLayoutParams(wlp);
                }
            }
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowH));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else if (quickSelectPopupStyle) {
            final int rowH = dpToPx(32);
            if (itemHeight == 0) {
                itemHeight = rowH;
                container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ViewGroup.LayoutParams wlp = getLayoutParams();
                if (wlp != null) {
                    wlp.height = itemHeight * visibleCount;
                    setLayoutParams(wlp);
                }
            }
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowH));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            // Default rows wrap their content; their height comes from measuring the first row
            // below.
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(item);
        // Left alignment applies only together with the quick-select style.
        if (quickSelectPopupStyle && quickSelectPopupLeftAlign) {
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.CENTER);
        }

        int pdH;
        int pdV;
        if (compactThreeRowStyle) {
            pdV = dpToPx(1);
            pdH = dpToPx(4);
        } else if (quickSelectPopupStyle) {
            pdV = dpToPx(2);
            pdH = dpToPx(quickSelectPopupLeftAlign ? 0 : 6);
        } else {
            pdV = dpToPx(15);
            pdH = pdV;
        }
        // In left-aligned quick-select rows the right padding is 4dp; all other rows use the same
        // padding on both sides.
        textView.setPadding(pdH, pdV, (quickSelectPopupStyle && quickSelectPopupLeftAlign) ? dpToPx(4) : pdH, pdV);
        // The first row is measured (a blank one when offset is at least 1: 15dp of padding above
        // and below one line of 20sp text). Every row is assumed to share this height.
        if (!compactThreeRowStyle && !quickSelectPopupStyle && itemHeight == 0) {
            itemHeight = measureItemHeight(textView);

            container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ViewGroup.LayoutParams wlp = getLayoutParams();
            if (wlp != null) {
                wlp.height = itemHeight * visibleCount;
                setLayoutParams(wlp);
            }
        }

        return textView;
    }

    private int dpToPx(float dp) {
        // Adds 0.5 before truncating to round; for example 15dp at density 2.625 is 39.375, which
        // becomes 39 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateItemStyles(t);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // The override ignores its argument and installs the divider drawable, now that the real
        // width is known.
        setBackgroundDrawable(null);
    }

    /**
     * Updates the text style of every item for the given scroll position.
     *
     * @param y current vertical scroll offset
     */
    private void updateItemStyles(int y) {
        if (itemHeight <= 0) {
            return;
        }

        // Rounds to the nearest row: with itemHeight 60 and offset 1, y 95 gives 1 + 1 + 1 = 3
        // because 35 > 30, while y 85 gives 2. An exact half rounds down.
        int selectedIndex = y / itemHeight + offset;
        int newSelectedIndex = selectedIndex;

        int mod = y % itemHeight;
        int newSelectedPos1 = y / itemHeight;
        if (0 == mod) {
            newSelectedIndex = newSelectedPos1 + offset;
        } else {
            if (mod > itemHeight / 2) {
                newSelectedIndex = newSelectedPos1 + offset + 1;
            }
        }

        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            TextView itemView = (TextView) container.getChildAt(i);
            if (itemView == null) {
                return;
            }

            if (compactThreeRowStyle) {
                applyCompactThreeRowStyle(itemView, i, newSelectedIndex);
            } else if (quickSelectPopupStyle) {
                applyQuickSelectPopupStyle(itemView, i, newSelectedIndex);
            } else {
                // The default style changes only colour and weight; the 20sp size set at creation
                // stays.
                if (newSelectedIndex == i) {
                    itemView.setTextColor(Color.parseColor("#2A2A2A"));
                    itemView.getPaint().setFakeBoldText(true);
                } else {
                    itemView.setTextColor(Color.parseColor("#A8A8A8"));
                    itemView.getPaint().setFakeBoldText(false);
                }
            }
        }
    }

    @Override
    public void fling(int velocityY) {
        // Slows throws to a third of their speed, for example 3000 px/s becomes 1000, so a flick
        // travels fewer rows.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a lift starts the settle check; any fling that follows is covered, because polling
        // continues while the position keeps changing.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            startScrollCheck();
        }

        return super.onTouchEvent(ev);
    }
    /**
     * Does nothing before rows are measured; otherwise records the current position and schedules
     * the first poll.
     */
    public void startScrollCheck() {
        if (itemHeight <= 0) {
            return;
        }

        lastScrollY = getScrollY();
        postDelayed(scrollCheckRunnable, scrollCheckDelay);
    }

    /**
     * Example with itemHeight 60 and offset 1: if the scroll settles at 95, mod 35 > 30 snaps
     * forward to 120 and selects padded 3 (caller 2); at 85, mod 25 snaps back to 60 and selects
     * padded 2 (caller 1).
     */
    private void checkScrollIdle() {
        int scrollY = getScrollY();
        int scrollY2 = lastScrollY - scrollY;
        if (0 == scrollY2) {
            int mod = lastScrollY % itemHeight;
            int newSelectedPos1 = lastScrollY / itemHeight;
            if (0 == mod) {
                selectedPosition = newSelectedPos1 + offset;
                notifySelectedItem();
            } else if (mod > itemHeight / 2) {
                // The lambdas capture mod and the row computed at this poll, not values read
                // later.
                post(() -> snapForward(mod, newSelectedPos1));
            } else {
                post(() -> snapBackward(mod, newSelectedPos1));
            }
        } else {
            lastScrollY = getScrollY();
            postDelayed(scrollCheckRunnable, scrollCheckDelay);
        }
    }

    private void snapForward(int mod, int newSelectedPos1) {
        // The selection and callback happen immediately while the scroll animates; the animation's
        // scroll events keep the styling in step.
        smoothScrollTo(0, lastScrollY - mod + itemHeight);
        selectedPosition = newSelectedPos1 + offset + 1;
        notifySelectedItem();
    }

    private void snapBackward(int mod, int newSelectedPos1) {
        smoothScrollTo(0, lastScrollY - mod);
        selectedPosition = newSelectedPos1 + offset;
        notifySelectedItem();
    }

    public interface OnWheelViewListener {

        /**
         * Callback
         *
         * @param position position
         * @param item item
         */
        void onItemSelected(int position, @NonNull String item);
    }

    /**
     * Re-entered through posts from scrollToItem until itemHeight is known.
     */
    private void retryScrollToItem(int pos) {
        scrollToItem(pos);
    }

    private void deferScrollToItem(int pos) {
        scrollToItem(pos);
    }

    /** Measures the height of a single item view. */
    private int measureItemHeight(View child) {
        // Unbounded width and a large height limit let the TextView report its natural one-line
        // height.
        child.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
        return child.getMeasuredHeight();
    }

    /** Compact three-line text for hours/minutes/seconds: larger bold center row, smaller faded neighbours. */
    private void applyCompactThreeRowStyle(
            @NonNull TextView itemView, int index, int centerRow) {
        // Rows two or more away get the smallest and most faded text; with offset 1 they lie
        // outside the visible three rows.
        final int distFromCenter = Math.abs(index - centerRow);
        if (index == centerRow) {
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            itemView.setTextColor(0xFFFFFFFF);
            itemView.getPaint().setFakeBoldText(true);
            itemView.setAlpha(1f);
            return;
        }
        itemView.getPaint().setFakeBoldText(false);
        if (distFromCenter == 1) {
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            // The alpha bytes give about 80% opacity for neighbour rows and 50% for farther rows.
            itemView.setTextColor(0xCCFFFFFF);
            itemView.setAlpha(1f);
        } else {
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            itemView.setTextColor(0x80FFFFFF);
            itemView.setAlpha(0.75f);
        }
    }

    private void applyQuickSelectPopupStyle(
            @NonNull TextView itemView, int index, int centerRow) {
        // Alpha is reset on every row so that earlier styling leaves no trace.
        if (index == centerRow) {
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            itemView.setTextColor(Color.parseColor("#2A2A2A"));
            itemView.getPaint().setFakeBoldText(true);
            itemView.setAlpha(1f);
            return;
        }
        itemView.getPaint().setFakeBoldText(false);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        itemView.setTextColor(Color.parseColor("#A8A8A8"));
        itemView.setAlpha(1f);
    }

    private void scrollToItem(int pos) {
        if (items == null || items.isEmpty()) {
            return;
        }

        if (itemHeight <= 0) {
            if (container != null && container.getChildCount() > 0) {
                // Keeps re-posting until a row has set itemHeight; with no rows it gives up.
                post(() -> retryScrollToItem(pos));
            }
            return;
        }

        // Scrolling to pos rows puts padded row pos + offset in the middle. The callback uses
        // selectedPosition, which setSeletion has already set.
        int targetY = pos * itemHeight;
        scrollTo(0, targetY);
        updateItemStyles(targetY);
        notifySelectedItem();
    }

    private void notifySelectedItem() {
        if (items == null) {
            return;
        }

        // The index check keeps items.get in range; the listener receives the caller's index.
        if (listener != null && selectedPosition >= 0 && selectedPosition < items.size()) {
            String item = items.get(selectedPosition);
            listener.onItemSelected(selectedPosition - offset, item != null ? item : "");
        }
    }

    /**
     * The top and bottom edges of the centred row measured from the view's top; for example
     * itemHeight 60 and offset 1 give 60 and 120.
     */
    private int[] getDividerPositions() {
        if (null == dividerPositions) {
            dividerPositions = new int[2];
            dividerPositions[0] = itemHeight * offset;
            dividerPositions[1] = itemHeight * (offset + 1);
        }
        return dividerPositions;
    }

    /**
     * Replaces the background with one that draws divider lines above and below the selected row
     * (only in the default style).
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Ensures a fallback width exists before the drawable can draw.
        measureViewWidth();

        // Created once and reused by later calls: a 1dp light grey line.
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#E6E6E6"));
            dividerPaint.setStrokeWidth(dpToPx(1));
        }

        super.setBackgroundDrawable(
                new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // No lines are drawn before measurement, and none in the compact or
                        // quick-select styles.
                        if (itemHeight <= 0) {
                            return;
                        }
                        if (compactThreeRowStyle || quickSelectPopupStyle) {
                            return;
                        }

                        int[] dividerPositions = getDividerPositions();

                        int width = 0;
                        // Prefers the canvas width and falls back to the cached view or screen
                        // width.
                        if (canvas.getWidth() > 0) {
                            width = canvas.getWidth();
                        } else {
                            width = viewWidth;
                        }

                        canvas.drawLine(0, dividerPositions[0], width, dividerPositions[0], dividerPaint);
                        canvas.drawLine(0, dividerPositions[1], width, dividerPositions[1], dividerPaint);
                    }

                    // Alpha and colour filter are ignored, so the lines always draw with
                    // dividerPaint as set.
                    @Override
                    public void setAlpha(int alpha) {}

                    @Override
                    public void setColorFilter(@Nullable ColorFilter colorFilter) {}

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                });
    }

    private void measureViewWidth() {
        if (viewWidth > 0) {
            return;
        }

        // Runs only while no width is known: an Activity context uses the display width, any other
        // context the display metrics.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            viewWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        } else {
            viewWidth = getResources().getDisplayMetrics().widthPixels;
        }
    }

    /**
     * Converts back to the caller's index; with the defaults, 1 − 1 gives 0.
     */
    public int getSeletedIndex() {
        return selectedPosition - offset;
    }

    @NonNull
    public String getSeletedItem() {
        // Returns an empty string rather than throwing when there are no items or selectedPosition
        // is outside the padded list.
        if (null == items || items.isEmpty()) {
            return "";
        }

        if (selectedPosition < 0 ) {
            return "";
        }

        if (selectedPosition >= items.size()) {
            return "";
        }

        String s = items.get(selectedPosition);
        return s != null ? s : "";
    }

    public int getOffset() {
        return offset;
    }
}
