/*
 * Lays out a square grid of GestureLockView circles and turns finger drags into an ordered list of
 * circle ids. The grid is built once, on the first onMeasure, with ids 1 to gridSize*gridSize in
 * row-major order, so any id maps back to circles[id - 1]. onTouchEvent fills selectedIds,
 * inserting any circle that lies on the straight line from the previous pick, and hands the list
 * to the listener on lift. setPattern recolours the circles and the path paint for the current
 * mode. dispatchDraw then draws the path through the selected circles, plus a live segment to the
 * finger. setPattern and dispatchDraw walk circles, so they rely on onMeasure having run first.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.valmeza.etas.R;
import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码解锁View和布局管理
 * param
 *  path_in_circle true为手势在圆内，false为手势在圆外
 *  path_width_rate 手势轨迹线的宽度比例
 *  gesture_grid_size 网格行列切割数量
 *  inner_circle_radius_rate 中间实心圆的半径比例
 *  outer_circle_border_width 外圆边框宽度
 *
 *  unselect_inner_circle_color 隐藏式内圆颜色
 *  unselect_outer_circle_color 隐藏式外圆颜色
 *  unselect_outer_circle_border_color 隐藏式外圆边框颜色
 *  select_inner_circle_color 选中时内圆颜色
 *  select_outer_circle_color 选中时外圆颜色
 *  select_outer_circle_border_color 选中时外圆边框颜色
 *  wrong_inner_circle_color 错误状态内圆颜色
 *  wrong_outer_circle_color 错误状态外圆颜色
 *  wrong_outer_circle_border_color 错误状态外圆边框颜色
 */
public class GestureLockViewGroup extends RelativeLayout {

    /**
     * Colour defaults come from resources while the fields are initialised; the constructor then
     * replaces each one with the matching XML attribute when that attribute is set.
     */
    public int unselectInnerColor = getResources().getColor(R.color.gesture_unselect_inner_circle_color);
    public int unselectOuterColor = getResources().getColor(R.color.gesture_unselect_outer_circle_color);
    public int unselectOuterBorderColor = getResources().getColor(R.color.gesture_unselect_outer_circle_border_color);

    public int selectInnerColor = getResources().getColor(R.color.gesture_select_inner_circle_color);
    public int selectOuterColor = getResources().getColor(R.color.gesture_select_outer_circle_color);
    public int selectOuterBorderColor = getResources().getColor(R.color.gesture_select_outer_circle_border_color);

    public int wrongInnerColor = getResources().getColor(R.color.gesture_wrong_inner_circle_color);
    public int wrongOuterColor = getResources().getColor(R.color.gesture_wrong_outer_circle_color);
    public int wrongOuterBorderColor = getResources().getColor(R.color.gesture_wrong_outer_circle_border_color);

    //实心圆占比
    public float innerCircleRadiusRate = 0.2f;
    //外圆边框宽度
    public float outerCircleBorderWidth = 5;

    /**
     * Multiplier for the path stroke width; onMeasure applies it to the inner-circle radius or to
     * the border width, depending on pathInCircle.
     */
    public float pathWidthRate = 5;

    public Paint paint;

    public Path path;

    /**
     * When true, the path runs unbroken between circle positions; when false, each segment is
     * trimmed by the outer-circle radius at both ends so it starts and stops at the circle edges.
     */
    public boolean pathInCircle = false;

    /**
     * Created in onMeasure and null until the first measure pass.
     */
    public GestureLockView[] circles;

    /**
     * Side of each square cell in pixels, set in onMeasure; it also scales the touch hit inset.
     */
    public int cellSize;
    /**
     * Ratio of cell size to gap size: the gap between cells is cellSize / marginRate.
     */
    public double marginRate = 1.4;
    /**
     * Last finger position seen in ACTION_MOVE, used as the end point of the live segment.
     */
    public Point touchPoint = new Point();

    public int gridSize = 3;

    public boolean showPath = true;

    /**
     * Ids (1-based, boxed Integers) of the selected circles in pick order; contains() compares by
     * value, so an int id matches its boxed entry.
     */
    public ArrayList selectedIds = new ArrayList();

    /**
     * Set only on ACTION_MOVE, so no live segment is drawn between the press and the first move.
     */
    public boolean isTouching = false;

    /**
     * False from ACTION_DOWN until ACTION_UP; together with isTouching it limits the live segment
     * to an ongoing drag.
     */
    public boolean isFinished = true;

    public Handler handler = new Handler();
    /**
     * Only runs setPattern(resetMode); clearPatternDelayed posts it and the next ACTION_DOWN cancels a
     * pending run through the listener's onPatternStart.
     */
    public Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            setPattern(resetMode);
        }
    };

    /**
     * DEFAULT clears all circle colours and hides the path; NORMAL shows the selected circles and
     * the path in select colours; ERROR shows them in wrong colours.
     */
    public enum DisplayMode {
        DEFAULT, NORMAL, ERROR
    }
    public DisplayMode displayMode;
    public DisplayMode resetMode;

    /**
     * Told when a drag starts and given the completed pattern.
     */
    public OnPatternListener patternListener;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each read falls back to the current field value, so attributes left unset keep the
        // defaults above; the TypedArray is recycled once every value is read.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GestureLockViewGroup);
        selectInnerColor = t.getColor(R.styleable.GestureLockViewGroup_select_inner_circle_color, selectInnerColor);
        selectOuterColor = t.getColor(R.styleable.GestureLockViewGroup_select_outer_circle_color, selectOuterColor);
        selectOuterBorderColor = t.getColor(R.styleable.GestureLockViewGroup_select_outer_circle_border_color, selectOuterBorderColor);
        unselectInnerColor = t.getColor(R.styleable.GestureLockViewGroup_unselect_inner_circle_color, unselectInnerColor);
        unselectOuterColor = t.getColor(R.styleable.GestureLockViewGroup_unselect_outer_circle_color, unselectOuterColor);
        unselectOuterBorderColor = t.getColor(R.styleable.GestureLockViewGroup_unselect_outer_circle_border_color, unselectOuterBorderColor);
        wrongInnerColor = t.getColor(R.styleable.GestureLockViewGroup_wrong_inner_circle_color, wrongInnerColor);
        wrongOuterColor = t.getColor(R.styleable.GestureLockViewGroup_wrong_outer_circle_color, wrongOuterColor);
        wrongOuterBorderColor = t.getColor(R.styleable.GestureLockViewGroup_wrong_outer_circle_border_color, wrongOuterBorderColor);
        innerCircleRadiusRate = t.getFloat(R.styleable.GestureLockViewGroup_inner_circle_radius_rate, innerCircleRadiusRate);
        outerCircleBorderWidth = t.getDimension(R.styleable.GestureLockViewGroup_outer_circle_border_width, outerCircleBorderWidth);
        pathWidthRate = t.getFloat(R.styleable.GestureLockViewGroup_path_width_rate, pathWidthRate);
        pathInCircle = t.getBoolean(R.styleable.GestureLockViewGroup_path_in_circle, pathInCircle);
        gridSize = t.getInt(R.styleable.GestureLockViewGroup_gesture_grid_size, gridSize);

        t.recycle();

        // One shared paint draws every path segment, with stroke width set in onMeasure and colour
        // set in setPattern. Round caps and joins make consecutive segments meet smoothly.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path = new Path();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children draw first so the path lies on top of the circles.
        super.dispatchDraw(canvas);

        // Circle colours change by plain field assignment, so each child is invalidated here to
        // repaint with its current colours.
        for (GestureLockView gestureLockView: circles) {
            gestureLockView.invalidate();
        }

        // Nothing is drawn when the path is hidden, in DEFAULT mode, or with no selection.
        if(!showPath || displayMode == DisplayMode.DEFAULT) return;

        if (selectedIds.isEmpty()) {
            return;
        }

        // Ids are 1-based, hence the -1 when indexing circles.
        GestureLockView startView = circles[(int) selectedIds.get(0) - 1];
        for (int i = 1; i < selectedIds.size(); i++) {
            GestureLockView nextView = circles[(int)selectedIds.get(i) - 1];
            Paint paint1 = this.paint;
            if (pathInCircle) {
                canvas.drawLine(startView.getX(), startView.getY(), nextView.getX(), nextView.getY(), paint1);
            } else {
                // Trims the segment by the outer radius at each end, using fractions of its
                // length. For a distance of 200 and a radius of 40, k1 = 0.2 and k2 = 0.8, so the
                // line covers 40 to 160 along the way.
                float measuredDistance = distance(startView.getX(), startView.getY(), nextView.getX(), nextView.getY());
                float outerCircleRadius = startView.getOuterCircleRadius();
                float k1 = outerCircleRadius / measuredDistance;
                float drawStartX = startView.getX() + (nextView.getX() - startView.getX()) * k1;
                float drawStartY = startView.getY() + (nextView.getY() - startView.getY()) * k1;
                float k2 = (measuredDistance - outerCircleRadius) / measuredDistance;
                float drawEndX = startView.getX() + (nextView.getX() - startView.getX()) * k2;
                float drawEndY = startView.getY() + (nextView.getY() - startView.getY()) * k2;
                canvas.drawLine(drawStartX, drawStartY, drawEndX, drawEndY, paint1);
            }
            startView = nextView;
        }

        // Live segment from the last selected circle to the finger while dragging.
        if(isTouching && !isFinished) {
            Point startTouchPoint = this.touchPoint;
            Paint paint1 = this.paint;
            if (pathInCircle) {
                canvas.drawLine(startView.getX(), startView.getY(), startTouchPoint.x, startTouchPoint.y, paint1);
            } else {
                float measuredDistance = distance(startView.getX(), startView.getY(), startTouchPoint.x, startTouchPoint.y);
                float outerCircleRadius = startView.getOuterCircleRadius();
                // Skipped while the finger is still within the outer radius, where a trimmed start
                // would lie past the finger.
                if (measuredDistance > outerCircleRadius) {
                    float k1 = outerCircleRadius / measuredDistance;
                    float drawStartX = startView.getX() + (startTouchPoint.x - startView.getX()) * k1;
                    float drawStartY = startView.getY() + (startTouchPoint.y - startView.getY()) * k1;
                    canvas.drawLine(drawStartX, drawStartY, startTouchPoint.x, startTouchPoint.y, paint1);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        // The grid is created only once; later measure passes reuse it even if the width changes.
        if (circles == null) {
            circles = new GestureLockView[gridSize * gridSize];

           // A row holds gridSize cells and gridSize + 1 gaps of cellSize / marginRate. With width
           // 1080, gridSize 3 and marginRate 1.4, 1512 / 8.2 gives a cell of 184 and a gap of 131,
           // and 3 * 184 + 4 * 131 = 1076 fits the width.
           cellSize = (int) ((1.0 * (double)width * marginRate) / ((double)gridSize * (1 + marginRate) + 1));
           int margin = (int) (cellSize / marginRate);

            // In in-circle mode the stroke scales the inner-circle radius, e.g. ((184 - 5) / 2) *
            // 0.2 * 5 = 89.5 with the defaults; otherwise it is border width times rate, 5 * 5 =
            // 25.
            if (pathInCircle) {
                float f = (cellSize - outerCircleBorderWidth) / 2;
                float f1 = f * innerCircleRadiusRate * pathWidthRate;
                paint.setStrokeWidth(f1);
            } else {
                paint.setStrokeWidth(outerCircleBorderWidth * pathWidthRate);
            }

            // Each circle starts in unselect colours and gets id i + 1, which the RIGHT_OF and
            // BELOW rules and selectedIds refer to.
            for (int i = 0; i < circles.length; i++) {
                circles[i] = new GestureLockView(getContext());
                GestureLockView gestureLockView = circles[i];
                int unselectOuterBorderColor = this.unselectOuterBorderColor;
                int unselectOuterColor = this.unselectOuterColor;
                int unselectInnerColor = this.unselectInnerColor;

                gestureLockView.outerCircleBorderColor = unselectOuterBorderColor;
                gestureLockView.outerCircleColor = unselectOuterColor;
                gestureLockView.innerCircleColor = unselectInnerColor;

                circles[i].setInnerCircleRadiusRate(innerCircleRadiusRate);
                circles[i].setOuterCircleBorder(outerCircleBorderWidth);
                circles[i].setId(i + 1);

                LayoutParams lp = new LayoutParams(cellSize, cellSize);

                // Every cell except the first in its row sits right of its left neighbour; rows
                // after the first sit below the cell gridSize positions earlier.
                if (i % gridSize != 0) {
                    lp.addRule(RelativeLayout.RIGHT_OF, circles[i - 1].getId());
                }

                if ((i > gridSize - 1)) {
                    lp.addRule(RelativeLayout.BELOW, circles[i - gridSize].getId());
                }

                // Each cell carries a gap on its right and bottom. Only the first row adds a top
                // gap and only the first column adds a left gap, so gaps between cells are never
                // doubled.
                int leftMargin = 0;
                int topMargin = 0;
                int rightMargin = margin;
                int bottomMargin = margin;

                if (i < gridSize) {
                    topMargin = margin;
                }

                if (i % gridSize == 0) {
                    leftMargin = margin;
                }

                lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

                addView(circles[i], lp);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            // A new press clears the previous pattern and cancels any pending reset, so a delayed
            // reset cannot wipe the pattern now being drawn.
            case MotionEvent.ACTION_DOWN:
                isTouching = false;
                isFinished = false;
                selectedIds.clear();
                path.reset();
                setPattern(DisplayMode.DEFAULT);
                OnPatternListener listener = patternListener;
                if (listener != null) {
                    // The listener cancels the pending reset.
                    listener.onPatternStart();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                isTouching = true;
                GestureLockView view = null;
                int currentX = (int) x;
                int currentY = (int)y;
                // NORMAL is reapplied on every move, recolouring the selected circles and the path
                // paint.
                setPattern(DisplayMode.NORMAL);
                for (GestureLockView temp : circles) {
                    // Hit test uses the cell shrunk by 15% on each side, e.g. a 27-pixel inset for
                    // a 184-pixel cell, so passing near a cell corner does not pick a circle.
                    int margin = (int) (cellSize * 0.15);
                    boolean contains = currentX >= temp.getLeft() + margin && currentX <= temp.getRight() - margin
                            && currentY >= temp.getTop() + margin && currentY <= temp.getBottom() - margin;
                    if(contains) {
                        view = temp;
                        break;
                    }
                }

                if(view != null) {
                    int id = view.getId();
                    // A circle already in the pattern is not picked again.
                    if(!selectedIds.contains(id)){
                        // 先补上上一个点与当前点之间经过的点
                        int leftId;
                        // getLeftId reads the last entry of selectedIds, so each added
                        // intermediate moves the start one step closer. The loop ends when no
                        // circle lies between the last pick and the target.
                        while ((leftId = getLeftId(id)) != -1) {
                            GestureLockView left = circles[leftId - 1];
                            selectedIds.add(left.getId());
                            left.outerCircleBorderColor = selectOuterBorderColor;
                            left.outerCircleColor = selectOuterColor;
                            left.innerCircleColor = selectInnerColor;
                        }
                        selectedIds.add(view.getId());
                        view.outerCircleBorderColor = selectOuterBorderColor;
                        view.outerCircleColor = selectOuterColor;
                        view.innerCircleColor = selectInnerColor;
                    }
                }

                touchPoint.x = currentX;
                touchPoint.y = currentY;
                break;

            // On lift the pattern is reported only if at least one circle was picked; the circles
            // keep their colours until the next press or setPattern call.
            case MotionEvent.ACTION_UP:
                isTouching = false;
                isFinished = true;

                if (patternListener != null && selectedIds.size() > 0) {
                    patternListener.onPatternComplete(selectedIds);
                }
                break;

            default:
                break;
        }

        // Returning true consumes the press, so this view receives the following MOVE and UP
        // events.
        invalidate();
        return true;
    }

    /**
     * Returns the 1-based id of the next circle that lies exactly on the line from the last
     * selected circle toward targetId, or -1 when there is none or nothing is selected yet. Row
     * and column come from the 0-based index divided by, and modulo, gridSize.
     */
    private int getLeftId(int targetId) {
        if (selectedIds == null || selectedIds.size() < 1) {
            return -1;
        }

        int id2 = (int) selectedIds.get(selectedIds.size() - 1) - 1;
        int id1 = targetId - 1;

        // 求上一个点与目标点连线上经过的下一个中间点，有直接返回id值，没有返回-1
        int y2 = id2 / gridSize;
        int x2 = id2 % gridSize;
        int y1 = id1 / gridSize;
        int x1 = id1 % gridSize;

        // y holds the step direction along columns and x the step along rows (-1, 0 or 1); the
        // names are swapped relative to the coordinates.
        int y = 0;

        if (x1 > x2) {
            y = 1;
        } else if (x1 < x2) {
            y = -1;
        }

        int x = 0;

        if(y1 > y2) {
            x = 1;
        } else if (y1 < y2) {
            x = -1;
        }

        // After this, x1 and y1 are the absolute column and row distances.
        x1 = x1 - x2;
        x1  *= y;
        y1 = y1 - y2;
        y1 *= x;

        int index = -1;
        do {
            // A distance of 1 on either axis leaves no grid point strictly between, as with a
            // neighbour or a (1, 2) jump.
            if (x1 == 1 || y1 == 1) {
                break;
            }

            // Same row or column: returns the neighbouring cell one step toward the target. From
            // id 1 to id 3 in a 3x3 grid this gives 0 * 3 + 0 + 1 + 1 = 2.
            if (y == 0 || x == 0) {
                index = (y2 + x * 1) * gridSize + x2 + y * 1 + 1;
                break;
            }

            // Diagonal case: when both distances divide by the smaller one, dividing gives one
            // step of the line. From id 1 to id 9 in a 3x3 grid the distances 2 and 2 reduce to 1
            // and 1, giving (0 + 1) * 3 + 0 + 1 + 1 = 5.
            int temp = x1 > y1 ? y1 : x1;
            if (temp > 1 && x1 % temp == 0 && y1 % temp == 0) {
                x1 /= temp;
                y1 /= temp;
                index = (y2 + x * y1) * gridSize + x2 + y * x1 + 1;
            }
        } while (false);

        return index;
    }


    /**
     * Straight-line distance between two points.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double power = Math.pow(Math.abs(x2 - x1), 2D);
        double pow = Math.pow(Math.abs(y2 - y1), 2D);
        return (float) Math.sqrt(power + pow);
    }


    public void setOnPatternListener(OnPatternListener patternListener) {
        this.patternListener = patternListener;
    }

    /**
     * Stores the mode, sets the path paint colour (inner colour when pathInCircle, outer border
     * colour otherwise) and recolours the circles. postInvalidate lets this be called off the UI
     * thread.
     */
    public void setPattern(DisplayMode displayMode) {
        this.displayMode = displayMode;
        switch (displayMode) {
            case DEFAULT:

                Paint paint1;
                int paintColor;

                if (this.pathInCircle) {
                    paint1 = this.paint;
                    paintColor  = this.selectInnerColor;
                } else {
                    paint1 = this.paint;
                    paintColor  = this.selectOuterBorderColor;
                }

                paint1.setColor(paintColor);

                // DEFAULT resets every circle, not only the selected ones.
                for(GestureLockView view : this.circles){
                    view.outerCircleBorderColor = this.unselectOuterBorderColor;
                    view.outerCircleColor = this.unselectOuterColor;
                    view.innerCircleColor = this.unselectInnerColor;
                }

                break;
            case NORMAL:

                Paint paint2;
                int paintColor2;
                if (this.pathInCircle) {
                    paint2 = this.paint;
                    paintColor2 = this.selectInnerColor;
                } else {
                    paint2 = this.paint;
                    paintColor2 = this.selectOuterBorderColor;
                }

                paint2.setColor(paintColor2);

                // NORMAL and ERROR touch only circles in selectedIds; the others keep their
                // colours.
                for(GestureLockView view : this.circles) {
                    if (this.selectedIds.contains(view.getId())) {
                        view.outerCircleBorderColor = this.selectOuterBorderColor;
                        view.outerCircleColor = this.selectOuterColor;
                        view.innerCircleColor = this.selectInnerColor;
                    }
                }

                break;
            case ERROR:

                Paint paint3;
                int paintColor3;
                if (this.pathInCircle) {
                    paint3 = this.paint;
                    paintColor3 = this.wrongInnerColor;
                } else {
                    paint3 = this.paint;
                    paintColor3 = this.wrongOuterBorderColor;
                }

                paint3.setColor(paintColor3);
                for(GestureLockView view : this.circles) {
                    if (this.selectedIds.contains(view.getId())) {
                        view.outerCircleBorderColor = this.wrongOuterBorderColor;
                        view.outerCircleColor = this.wrongOuterColor;
                        view.innerCircleColor = this.wrongInnerColor;
                    }
                }
                break;
        }
        postInvalidate();
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
    }

    /**
     * Switches the display to mode after delayMillis, unless a new drag starts first.
     */
    public void clearPatternDelayed(DisplayMode mode, long delayMillis) {
        resetMode = mode;
        handler.removeCallbacks(resetRunnable);
        handler.postDelayed(resetRunnable, delayMillis);
    }

    public void cancelDelayedClear() {
        handler.removeCallbacks(resetRunnable);
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Integer> pattern);
    }
}
