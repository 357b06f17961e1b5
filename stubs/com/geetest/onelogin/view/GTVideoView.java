// Stand-in for the OneLogin SDK's background video view (vendor AAR, not served): the platform's VideoView, looping on request.
package com.geetest.onelogin.view;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

public class GTVideoView extends VideoView {
    private boolean looping;

    public GTVideoView(Context context) {
        super(context);
        setOnCompletionListener(mp -> {
            if (looping) start();
        });
    }

    public void setDataSource(String url) {
        setVideoURI(Uri.parse(url));
    }

    public void setVideoUri(Context context, Uri uri) {
        setVideoURI(uri);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void startPlay() {
        start();
    }

    public void releasePlayer() {
        stopPlayback();
    }
}
