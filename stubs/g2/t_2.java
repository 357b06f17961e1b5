// Stand-in for Glide's RoundedCorners transformation (com.github.bumptech.glide:glide, R8 name): rounds the corners
// with a fixed 8 px radius (the caller passes none).
package g2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class t_2 extends i_2 {
    private static final float RADIUS = 8.0F;

    @Override
    public Bitmap c(a2.d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.d(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, result.getWidth(), result.getHeight()), RADIUS, RADIUS, paint);
        return result;
    }
}
