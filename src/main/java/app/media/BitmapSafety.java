/*
 * Wraps common Bitmap operations so that a null or recycled bitmap, or an exception thrown during
 * the call, is logged instead of propagated. isValid is the shared gate: the size getters and
 * drawSafely each call it first and fall back to 0 or to doing nothing. recycleSafely does not use
 * that gate and checks isRecycled directly.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.LogUtils;

/**
 * Bitmap安全操作工具类
 * 提供安全的Bitmap操作方法
 */
public final class BitmapSafety {
    
    /**
     * Tag passed with each log call in this class.
     */
    private static final String TAG = "BitmapSafetyHelper";
    
    /**
     * 安全检查Bitmap是否有效
     * @param bitmap 要检查的Bitmap
     * @return true如果Bitmap有效且可以安全使用
     */
    public static boolean isValid(Bitmap bitmap) {
        // A null bitmap is reported as invalid without touching it.
        if (bitmap == null) {
            return false;
        }
        
        try {
            // 检查Bitmap是否已被回收
            return !bitmap.isRecycled();
        } catch (Exception e) {
            LogUtils.b(TAG, "检查Bitmap有效性时出错: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 安全获取Bitmap的高度
     * @param bitmap 要获取高度的Bitmap
     * @return Bitmap的高度，如果bitmap无效则返回0
     */
    public static int getBitmapHeight(Bitmap bitmap) {
        if (!isValid(bitmap)) {
            LogUtils.i(TAG, "Bitmap无效，返回高度0");
            // Callers should read 0 as "no usable bitmap", whether it was null or recycled.
            return 0;
        }
        
        try {
            int height = bitmap.getHeight();
            LogUtils.a(TAG, "获取Bitmap高度: " + height);
            return height;
        } catch (Exception e) {
            LogUtils.b(TAG, "获取Bitmap高度时出错: " + e.getMessage());
            return 0;
        }
    }
    
    /**
     * 安全获取Bitmap的宽度
     * @param bitmap 要获取宽度的Bitmap
     * @return Bitmap的宽度，如果bitmap无效则返回0
     */
    public static int getBitmapWidth(Bitmap bitmap) {
        if (!isValid(bitmap)) {
            LogUtils.i(TAG, "Bitmap无效，返回宽度0");
            return 0;
        }
        
        try {
            int width = bitmap.getWidth();
            LogUtils.a(TAG, "获取Bitmap宽度: " + width);
            return width;
        } catch (Exception e) {
            LogUtils.b(TAG, "获取Bitmap宽度时出错: " + e.getMessage());
            return 0;
        }
    }
    
    /**
     * 安全绘制Bitmap到Canvas
     * @param canvas 目标Canvas
     * @param bitmap 要绘制的Bitmap
     * @param left 左边距
     * @param top 上边距
     */
    public static void drawSafely(Canvas canvas, Bitmap bitmap, float left, float top) {
        if (!isValid(bitmap)) {
            LogUtils.b(TAG, "Bitmap无效，跳过绘制");
            return;
        }
        
        try {
            // A null Paint draws with default settings; left and top place the bitmap's top-left
            // corner in canvas coordinates.
            canvas.drawBitmap(bitmap, left, top, null);
            LogUtils.a(TAG, "成功绘制Bitmap到位置 (" + left + ", " + top + ")");
        } catch (Exception e) {
            LogUtils.b(TAG, "绘制Bitmap时出错: " + e.getMessage());
        }
    }
    
    /**
     * 安全回收Bitmap
     * @param bitmap 要回收的Bitmap
     */
    public static void recycleSafely(Bitmap bitmap) {
        try {
            // Skipping an already recycled bitmap lets the same bitmap be released from more than
            // one place.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                LogUtils.a(TAG, "成功回收Bitmap");
            }
        } catch (Exception e) {
            LogUtils.b(TAG, "回收Bitmap时出错: " + e.getMessage());
        }
    }
}
