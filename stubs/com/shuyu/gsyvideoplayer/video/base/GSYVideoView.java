// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu:GSYVideoPlayer): a plain view that keeps the play state of a
// video URL; decoding and rendering are left to a device.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    private static final Set<GSYVideoView> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());
    protected String url;
    protected int state = CURRENT_STATE_NORMAL;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        state = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        if (url != null) {
            state = CURRENT_STATE_PLAYING;
            PLAYERS.add(this);
        }
    }

    public boolean isInPlayingState() {
        return state != CURRENT_STATE_NORMAL;
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            state = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) {
            state = CURRENT_STATE_PLAYING;
        }
    }

    public void onVideoReset() {
        state = CURRENT_STATE_NORMAL;
        PLAYERS.remove(this);
    }

    // stops every player that was started
    public static void releaseAllVideos() {
        for (GSYVideoView player : PLAYERS.toArray(new GSYVideoView[0])) {
            player.onVideoReset();
        }
    }
}
