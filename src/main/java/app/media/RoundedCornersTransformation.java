/*
 * Turns a bitmap into a same-sized ARGB_8888 copy with rounded corners. It does this by painting
 * the superclass's result through a clamped BitmapShader into a rounded rectangle. The corner size
 * comes from the radius passed to the constructor, which also sets the static radius field.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

public final class RoundedCornersTransformation extends g2.i_2 {

    public static float radius = 10f;

    private final float cornerRadius;

    public RoundedCornersTransformation(int radiusPx) {
        radius = radiusPx;
        cornerRadius = radiusPx;
    }

    @Override
    public final void a(MessageDigest messageDigest) {}

    /**
     * 根据原图，得到圆角新图
     *
     * @param bitmapPool 用于生成bitmap
     * @param bitmap     原图
     * @param outWidth   宽
     * @param outHeight  高
     * @return newBitmap 新图，圆角图
     */
    @Override
    public final Bitmap c(a2.d_2 bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // The sizes used below come from this returned bitmap, not from the one passed in.
        bitmap = super.c(bitmapPool, bitmap, outWidth, outHeight);

        // 创建圆角图，需要bitmap用于创建BitmapShader
        Bitmap newBitmap = bitmapPool.d(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // When the pool's d yields null, a new bitmap of the same size is allocated, so drawing
        // always has a target.
        if (newBitmap == null)
            newBitmap = Bitmap.createBitmap(
                    bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);

        final float width = (float) bitmap.getWidth();
        final float height = (float) bitmap.getHeight();
        // The rectangle spans the whole bitmap. For a 100 by 80 bitmap with radius 10, each corner
        // becomes a 10-pixel arc, and only those corner areas stay unpainted.
        RectF rectF = new RectF(0.0f, 0.0f, width - 0.0f, height - 0.0f);

        // 绘制圆角矩形
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return newBitmap;
    }
}
