// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:GSYVideoPlayer, obfuscated).
package nc;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class c_2 {
    // releaseAllVideos
    public static void d() {
        GSYVideoView.releaseAllVideos();
    }
}
