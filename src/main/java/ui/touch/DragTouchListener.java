/*
 * Lets the user drag a video player inside a FrameLayout by rewriting its left and top margins on
 * each move. ACTION_DOWN records the finger's offset from the player's current margins.
 * ACTION_MOVE applies that offset to the new finger position and clamps both margins into 0 to
 * max. ACTION_UP separates a drag from a tap. The player must carry FrameLayout.LayoutParams,
 * because down and move both cast to them.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 拖拽移动监听
 */
public
final class DragTouchListener implements View.OnTouchListener {
    //移动范围x
    public int maxLeftMargin;
    //移动范围y
    public int maxTopMargin;
    //按下时x
    public int downRawX;
    //按下时y
    public int downRawY;
    //按下点与左边距的差值
    public int startMarginX;
    //按下点与上边距的差值
    public int startMarginY;
    //绑定的播放器
    public GSYBaseVideoPlayer player;

    /**
     * maxWidth and maxHeight are used directly as the largest allowed left and top margins, not as
     * a container size.
     */
    public DragTouchListener(GSYBaseVideoPlayer player, int maxWidth, int maxHeight) {
        this.maxLeftMargin = maxWidth;
        this.maxTopMargin = maxHeight;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: the finger at x=300 with leftMargin 100 stores 200, so a later move to
                // x=350 gives leftMargin 150 and the grab point stays under the finger.
                startMarginX = rawX - lp.leftMargin;
                startMarginY = rawY - lp.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                lp = (FrameLayout.LayoutParams) player.getLayoutParams();
                lp.leftMargin = rawX - startMarginX;
                lp.topMargin = rawY - startMarginY;
                // Upper clamps run before lower ones, so if a maximum were negative, the margin
                // would still end at 0.
                if (lp.leftMargin >= maxLeftMargin) {
                    lp.leftMargin = maxLeftMargin;
                }
                if (lp.topMargin >= maxTopMargin) {
                    lp.topMargin = maxTopMargin;
                }
                if (lp.leftMargin <= 0) {
                    lp.leftMargin = 0;
                }
                if (lp.topMargin <= 0) {
                    lp.topMargin = 0;
                }
                player.setLayoutParams(lp);
                break;
            // Releasing 5 or more pixels from the press on either axis returns true and consumes
            // the event, so no click follows; a release 3 px right and 2 px down returns false.
            case MotionEvent.ACTION_UP:
                //移动超过5像素时消费事件，不当作点击
                return Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5;
        }
        // Down and move, along with any other action, are not consumed, so the view's own touch
        // handling still runs and click detection keeps working.
        return false;
    }
}
