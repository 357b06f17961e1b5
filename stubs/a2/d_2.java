// Stand-in for Glide's BitmapPool (com.github.bumptech.glide:glide, R8 name): a pool that keeps nothing, as BitmapPoolAdapter.
package a2;

import android.graphics.Bitmap;

public class d_2 {
    /** getDirty(width, height, config). */
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
