// Stand-in for CameraView (com.otaliastudios:cameraview; R8 names where callers use them), whose camera device
// cannot run on the JVM: it opens with its lifecycle owner and, asked for a picture, draws a frame itself and
// hands it to the listeners as a JPEG; a video is an empty file.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout {
    /** the sizes the made-up sensor offers */
    private static final List<db.b_2> SUPPORTED = Arrays.asList(new db.b_2(3000, 4000), new db.b_2(1440, 1920),
            new db.b_2(1080, 1440), new db.b_2(1080, 1920), new db.b_2(720, 1280));

    /** the camera engine: V() = isTakingVideo */
    public final class Engine {
        public boolean V() {
            return videoFile != null;
        }
    }

    public final Engine o = new Engine();
    /** the camera listeners */
    public final List<ja.a_2> s = new CopyOnWriteArrayList<>();
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private db.c_2 pictureSize;
    private boolean opened;
    private File videoFile;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** opens on resume and closes on pause of the owner */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) open();
            else if (event == Lifecycle.Event.ON_PAUSE) close();
        });
    }

    public void open() {
        if (opened) return;
        opened = true;
        post(() -> {
            for (ja.a_2 l : s) l.e();
        });
    }

    public void close() {
        if (!opened) return;
        opened = false;
        post(() -> {
            for (ja.a_2 l : s) l.c();
        });
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    /** toggleFacing */
    public Facing j() {
        facing = facing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        return facing;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void setAudio(Audio audio) {
    }

    public void setPictureFormat(PictureFormat format) {
    }

    public void setPictureSize(db.c_2 selector) {
        this.pictureSize = selector;
    }

    public void setPreviewStreamSize(db.c_2 selector) {
    }

    public void mapGesture(Gesture gesture, GestureAction action) {
    }

    public void setAutoFocusResetDelay(long delayMillis) {
    }

    /** draws a frame of the chosen picture size and delivers it as a JPEG to onPictureTaken */
    public void takePicture() {
        if (!opened) return;
        List<db.b_2> chosen = pictureSize != null ? pictureSize.a(new ArrayList<>(SUPPORTED)) : null;
        db.b_2 size = chosen == null || chosen.isEmpty() ? SUPPORTED.get(2) : chosen.get(0);
        Bitmap frame = Bitmap.createBitmap(size.a, size.b, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, size.a, size.b, Color.rgb(40, 90, 160), Color.rgb(200, 220, 235), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, size.a, size.b, paint);
        paint.setShader(null);
        paint.setColor(flash == Flash.OFF ? Color.DKGRAY : Color.YELLOW);
        canvas.drawCircle(size.a / 2f, size.b / 2f, Math.min(size.a, size.b) / 6f, paint);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        i_2 result = new i_2(0, facing, jpeg.toByteArray());
        post(() -> {
            for (ja.a_2 l : s) l.g(result);
        });
    }

    /** takePictureSnapshot */
    public void k() {
        takePicture();
    }

    /** takeVideo(file): there is no recorder, so the file stays empty */
    public void j(File file) {
        if (!opened || videoFile != null) return;
        try {
            file.createNewFile();
        } catch (IOException e) {
            post(() -> {
                for (ja.a_2 l : s) l.d(new CameraException(String.valueOf(e.getMessage())));
            });
            return;
        }
        videoFile = file;
        post(() -> {
            for (ja.a_2 l : s) l.i();
        });
    }

    /** isTakingVideo */
    public boolean f() {
        return videoFile != null;
    }

    /** stopVideo */
    public void h() {
        if (videoFile == null) return;
        j result = new j(videoFile);
        videoFile = null;
        post(() -> {
            for (ja.a_2 l : s) {
                l.h();
                l.j(result);
            }
        });
    }

    /** stopVideo, as the simple camera calls it */
    public void i() {
        h();
    }
}
