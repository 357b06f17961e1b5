// Stand-in for XPopup's image loader (com.github.li-xiaojun:XPopup, obfuscated): loads a file path, Uri, resource id
// or http(s) URL into an ImageView; URLs are read on a worker thread.
package com.lxj.xpopup.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class i_2 {
    public void loadImage(Object image, ImageView view) {
        if (image instanceof Integer) {
            view.setImageResource((Integer) image);
        } else if (image instanceof Uri) {
            view.setImageURI((Uri) image);
        } else if (image != null) {
            String s = image.toString();
            if (s.startsWith("http://") || s.startsWith("https://")) {
                Handler main = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    try (InputStream in = new URL(s).openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        main.post(() -> view.setImageBitmap(bitmap));
                    } catch (Exception ignored) {
                    }
                }).start();
            } else {
                view.setImageBitmap(BitmapFactory.decodeFile(s));
            }
        }
    }
}
