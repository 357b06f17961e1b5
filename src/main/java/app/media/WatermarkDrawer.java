/*
 * Stamps a photo by drawing onto a mutable copy of it: addWatermark copies the source, draws a
 * watermark strip along the bottom, an anti-fake code in the bottom-right corner and a custom logo
 * placed by a position code, then returns the copy. drawOriginalWatermark records where the strip
 * landed in a WatermarkInfo that drawLogo later reads, so the strip must be drawn before the logo.
 * Oversized images are shrunk with scaleByMaxBitmap, and each helper recycles only the bitmaps it
 * created itself. loadBitmapFromFile separately decodes a file, down-sampled toward a 200-pixel
 * box and rotated by its EXIF orientation.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;

import app.security.util.DeviceSecurityHelper;

import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;

import java.io.IOException;

/**
 * 水印绘制器
 */
public final class WatermarkDrawer {

    /**
     * 绘制logo
     * @param watermarkInfo 水印信息
     */
    public static void drawLogo(Canvas canvas, Bitmap customLogo, int canvasWidth, int canvasHeight,
            int logoPosition, WatermarkInfo watermarkInfo) {
        // Any Exception here is caught and its message handed to l_2.b, so a logo failure does not
        // abort the caller's remaining drawing.
        try {
            int logoWidth = BitmapSafety.getBitmapWidth(customLogo);
            int logoHeight = BitmapSafety.getBitmapHeight(customLogo);
            int logoX = 0;
            int logoY = 0;
            // Position 2 anchors the logo to the left edge, 3 centers it, 4 puts it at the right
            // edge with a top offset, and 1 or any other value uses a t_2.a(15.0f) offset on both
            // axes.
            if (logoPosition != 1) {
                if (logoPosition == 2) {
                    logoX = t_2.a(10.0f);
                    // When drawOriginalWatermark has filled watermarkInfo, the logo's bottom sits
                    // t_2.a(2.0f) above the strip's top; for example, a strip at y 1800 and a
                    // 100-tall logo give logoY = 1700 - t_2.a(2.0f).
                    if (watermarkInfo.drawn) {
                        logoY = (watermarkInfo.positionY - logoHeight) - t_2.a(2.0f);
                        l_2.b("左下角logo位置计算 --- 实际水印高度: " + watermarkInfo.height + ", 水印Y位置: " + watermarkInfo.positionY + ", logo位置Y: " + logoY);
                    } else {
                        // With no strip drawn, the logo instead rests t_2.a(15.0f) above the
                        // canvas bottom.
                        logoY = (canvasHeight - logoHeight) - t_2.a(15.0f);
                    }
                } else if (logoPosition == 3) {
                    // Integer centering: a 1080x1920 canvas and a 180x90 logo give (450, 915), and
                    // odd leftovers round down.
                    logoX = (canvasWidth - logoWidth) / 2;
                    logoY = (canvasHeight - logoHeight) / 2;
                } else if (logoPosition == 4) {
                    logoX = (canvasWidth - logoWidth) - t_2.a(15.0f);
                    logoY = t_2.a(15.0f);
                } else {
                    logoX = t_2.a(15.0f);
                    logoY = t_2.a(15.0f);
                }
            } else {
                logoX = t_2.a(15.0f);
                logoY = t_2.a(15.0f);
            }
            l_2.b("绘制自定义logo --- 位置 (" + logoX + ", " + logoY + ") ; 尺寸 " + logoWidth + "x" + logoHeight + " ; 位置类型 = " + logoPosition);
            BitmapSafety.drawSafely(canvas, customLogo, (float) logoX, (float) logoY);
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            l_2.b("计算logo位置时出错: " + errorMsg);
        }
    }

    /**
     * 安全地绘制自定义logo（可能需要缩放）
     * @param watermarkInfo 水印信息
     * @param isNovaDevice 是否为特定设备
     */
    public static void drawCustomLogoSafely(Canvas canvas, Bitmap customLogo, 
            int canvasWidth, int canvasHeight, int logoPosition, WatermarkInfo watermarkInfo, boolean isNovaDevice) {
        if (customLogo == null || canvasWidth <= 0 || canvasHeight <= 0) {
            l_2.b("drawCustomLogoSafely: 参数无效 - canvas: " + "有效" + 
                  ", customLogo: " + (customLogo == null ? "null" : "有效") + 
                  ", canvasWidth: " + canvasWidth + ", canvasHeight: " + canvasHeight);
            return;
        }

        // Declared outside the try so the finally block can recycle any scaled copy, even when
        // drawing throws.
        Bitmap scaledLogo = null;
        try {
            int logoRealSizeW = BitmapSafety.getBitmapWidth(customLogo);
            int logoRealSizeH = BitmapSafety.getBitmapHeight(customLogo);

            l_2.b("原始自定义logo尺寸 --- width = " + logoRealSizeW + " ; height = " + logoRealSizeH);
            
            if (logoRealSizeW <= 0 || logoRealSizeH <= 0) {
                l_2.b("drawCustomLogoSafely: 原始logo尺寸无效，跳过绘制");
                return;
            }

            // The size cap is one sixth of the shorter canvas side, cut to 80% under the device
            // flag and floored at t_2.a(40.0f); for example, 1080x1920 gives 180, or 144 with the
            // flag.
            int maxAllowedSize = Math.min(canvasWidth, canvasHeight) / 6;
            if (isNovaDevice) {
                maxAllowedSize = (int) (maxAllowedSize * 0.8f);
            }
            
            int minLogoSize = t_2.a(40.0f);
            if (maxAllowedSize < minLogoSize) {
                maxAllowedSize = minLogoSize;
            }
            
            if (maxAllowedSize <= 0) {
                l_2.b("drawCustomLogoSafely: 计算出的maxLogoSize无效: " + maxAllowedSize + "，使用默认值");
                maxAllowedSize = t_2.a(40.0f);
            }

            // The flag computed here says whether scaling is needed, not what device this is:
            // centered logos (code 3) get 20% slack, so with a cap of 180 a 200-wide logo is kept
            // as is at the center but shrunk elsewhere.
            boolean finalIsNovaDevice = logoPosition == 3 ? 
                (logoRealSizeW > maxAllowedSize * 1.2f || logoRealSizeH > maxAllowedSize * 1.2f) : 
                (logoRealSizeW > maxAllowedSize || logoRealSizeH > maxAllowedSize);

            if (!finalIsNovaDevice) {
                l_2.b("自定义logo尺寸合适，无需缩放");
                drawLogo(canvas, customLogo, canvasWidth, canvasHeight, logoPosition, watermarkInfo);
                return;
            }

            l_2.b("自定义logo需要缩放 --- 最大允许尺寸 = " + maxAllowedSize);
            // scaleByMaxBitmap fits the longer side to the cap and keeps the aspect ratio; on any
            // failure it hands back customLogo itself.
            Bitmap tempLogo = scaleByMaxBitmap(customLogo, maxAllowedSize);
            scaledLogo = tempLogo;

            // If the scaled result fails BitmapSafety.isValid, the unscaled logo is drawn instead,
            // so a failed scale still places the logo at full size.
            if (BitmapSafety.isValid(scaledLogo)) {
                int scaledWidth = BitmapSafety.getBitmapWidth(scaledLogo);
                int scaledHeight = BitmapSafety.getBitmapHeight(scaledLogo);
                l_2.b("缩放后logo尺寸 --- width = " + scaledWidth + " ; height = " + scaledHeight);
                drawLogo(canvas, scaledLogo, canvasWidth, canvasHeight, logoPosition, watermarkInfo);
            } else {
                l_2.b("logo缩放失败，使用原始尺寸");
                drawLogo(canvas, customLogo, canvasWidth, canvasHeight, logoPosition, watermarkInfo);
            }
            
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            l_2.b("绘制自定义logo时出错: " + errorMsg);
        } finally {
            // Only a bitmap created here is recycled, because scaleByMaxBitmap may return the
            // caller's customLogo itself; its pixels are already on the canvas by this point.
            if (scaledLogo != null && scaledLogo != customLogo) {
                BitmapSafety.recycleSafely(scaledLogo);
                l_2.b("已回收缩放后的自定义logo Bitmap");
            }
        }
    }

    /**
     * 绘制防伪码
     */
    public static void drawAntiFakeCode(Canvas canvas, Bitmap antiFakeCode, int canvasWidth, int canvasHeight) {
        try {
            int fakeCodeWidth = BitmapSafety.getBitmapWidth(antiFakeCode);
            int fakeCodeHeight = BitmapSafety.getBitmapHeight(antiFakeCode);
            // Anchored to the bottom-right corner with t_2.a(6.0f) and t_2.a(4.0f) margins and
            // drawn at its own size; a 120x60 code on a 1080x1920 canvas lands at (960 -
            // t_2.a(6.0f), 1860 - t_2.a(4.0f)).
            int fakeCodeX = (canvasWidth - fakeCodeWidth) - t_2.a(6.0f);
            int fakeCodeY = (canvasHeight - fakeCodeHeight) - t_2.a(4.0f);

            l_2.b("绘制防伪码 --- 位置 (" + fakeCodeX + ", " + fakeCodeY + ") ; 尺寸 " + fakeCodeWidth + "x" + fakeCodeHeight);
            BitmapSafety.drawSafely(canvas, antiFakeCode, (float) fakeCodeX, (float) fakeCodeY);
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            l_2.b("绘制防伪码时出错: " + errorMsg);
        }
    }

    /**
     * 添加水印（自定义LOGO）
     * @param watermarkBitmap 水印图片
     * @param originalBitmap 原始图片
     * @param antiFakeCode 防伪码
     * @param customLogo 自定义LOGO
     * @param logoPosition LOGO位置
     */
    public static Bitmap addWatermark(Bitmap watermarkBitmap, Bitmap originalBitmap, Bitmap antiFakeCode, Bitmap customLogo, int logoPosition) {
        // The source photo is required, while an invalid watermark or anti-fake bitmap is only
        // replaced by null so the rest of the stamp still proceeds.
        if (!BitmapSafety.isValid(originalBitmap)) {
            l_2.b("原图Bitmap无效，无法继续处理");
            return null;
        }

        Bitmap validWatermarkBitmap = watermarkBitmap;
        if (!BitmapSafety.isValid(watermarkBitmap)) {
            l_2.b("水印Bitmap无效，跳过水印处理");
            validWatermarkBitmap = null;
        }
        
        Bitmap validAntiFakeCode = antiFakeCode;
        if (!BitmapSafety.isValid(antiFakeCode)) {
            l_2.b("防伪码Bitmap无效，跳过防伪码处理");
            validAntiFakeCode = null;
        }

        // 获取图片配置，默认为ARGB_8888格式
        Bitmap.Config config = originalBitmap.getConfig();
        // copy() needs a concrete config, and getConfig can return null for a format the platform
        // does not expose.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        // 安全地创建Bitmap副本
        Bitmap resizedBitmap = null;
        if (BitmapSafety.isValid(originalBitmap)) {
            try {
                // The mutable copy is what gets drawn on and returned, leaving originalBitmap
                // untouched; the caller owns the result.
                resizedBitmap = originalBitmap.copy(config, true);
                if (resizedBitmap != null) {
                    int width = resizedBitmap.getWidth();
                    int height = resizedBitmap.getHeight();
                    l_2.a("BitmapSafetyHelper", "成功创建Bitmap副本，尺寸: " + width + "x" + height);
                }
            } catch (OutOfMemoryError e) {
                String errorMsg = e.getMessage();
                l_2.b("BitmapSafetyHelper", "创建Bitmap副本时内存不足: " + errorMsg);
                resizedBitmap = null;
            } catch (Exception e) {
                String errorMsg = e.getMessage();
                l_2.b("BitmapSafetyHelper", "创建Bitmap副本时出错: " + errorMsg);
                resizedBitmap = null;
            }
        } else {
            l_2.b("BitmapSafetyHelper", "源Bitmap无效，无法创建副本");
            resizedBitmap = null;
        }
        
        if (resizedBitmap == null) {
            l_2.b("创建Bitmap副本失败");
            return null;
        }
        
        // 安全地创建Canvas
        Canvas canvas = null;
        if (BitmapSafety.isValid(resizedBitmap)) {
            // A Canvas can only wrap a mutable bitmap, which the copy(config, true) call above
            // requests.
            if (resizedBitmap.isMutable()) {
                try {
                    canvas = new Canvas(resizedBitmap);
                    l_2.a("BitmapSafetyHelper", "成功创建Canvas，目标Bitmap尺寸: " + resizedBitmap.getWidth() + "x" + resizedBitmap.getHeight());
                } catch (Exception e) {
                    String errorMsg = e.getMessage();
                    l_2.b("BitmapSafetyHelper", "创建Canvas时出错: " + errorMsg);
                    canvas = null;
                }
            } else {
                l_2.b("BitmapSafetyHelper", "Bitmap不可变，无法创建Canvas");
                canvas = null;
            }
        } else {
            l_2.b("BitmapSafetyHelper", "Bitmap无效，无法创建Canvas");
            canvas = null;
        }
        
        if (canvas == null) {
            // From its creation until it is returned, the copy belongs to this method, so each
            // failure path after that point recycles it.
            BitmapSafety.recycleSafely(resizedBitmap);
            l_2.b("创建Canvas失败");
            return null;
        }

        try {
            int width = BitmapSafety.getBitmapWidth(resizedBitmap);
            int height = BitmapSafety.getBitmapHeight(resizedBitmap);
            l_2.b("拍照完成后的宽高 --- width = " + width + " ; height = " + height);
            
            boolean isNovaDevice = isNovaDevice();
            l_2.b("设备检测 --- isNovaDevice = " + isNovaDevice);

            // A fresh WatermarkInfo per call carries the strip's height and y from
            // drawOriginalWatermark to the logo step; drawn stays false when no strip is drawn.
            WatermarkInfo finalWatermarkInfo = new WatermarkInfo();

            if (BitmapSafety.isValid(validWatermarkBitmap)) {
                drawOriginalWatermark(canvas, validWatermarkBitmap, width, height, finalWatermarkInfo);
            }
            
            // The anti-fake code is drawn only when the IS_SHOW_INFO_BITMAP value read through
            // DeviceSecurityHelper is true; true is passed as the second argument.
            boolean showCode = DeviceSecurityHelper.getBoolean("IS_SHOW_INFO_BITMAP", true);
            
            if (BitmapSafety.isValid(validAntiFakeCode) && showCode){
                drawAntiFakeCode(canvas, validAntiFakeCode, width, height);
            }
            
            // The logo goes last so it can read the strip position recorded above, and it paints
            // over both earlier layers where they overlap.
            if (customLogo != null){
                // 使用安全版本的drawCustomLogo
                drawCustomLogoSafely(canvas, customLogo, width, height, logoPosition, finalWatermarkInfo, isNovaDevice);
            }
            
            return resizedBitmap;
        } catch (Exception e) {
            // The draw helpers catch their own exceptions, so this catch handles failures in the
            // steps between them; the copy is recycled and null returned.
            String errorMsg = e.getMessage();
            l_2.b("创建水印图片时出错: " + errorMsg);
            BitmapSafety.recycleSafely(resizedBitmap);
            return null;
        }
    }

    /**
     * 判断是否尼诺设备
     */
    public static boolean isNovaDevice() {
        try {
            // Upper-casing makes the brand and model matches case-insensitive, and a null Build
            // field throws here, which the catch turns into false.
            String brand = Build.BRAND.toUpperCase();
            String manufacturer = Build.MANUFACTURER.toUpperCase();
            String model = Build.MODEL.toUpperCase();
            
            // 检查是否为华为荣耀品牌
            boolean isHuawei = "HUAWEI".equals(brand) || "HUAWEI".equals(manufacturer);
            boolean isHonor = "HONOR".equals(brand) || "HONOR".equals(manufacturer);
            
            // A true result needs both a brand or manufacturer equal to one of the two brand
            // strings and a model containing one of the listed substrings.
            if (!isHuawei && !isHonor) {
                return false;
            }
            
            // Nova 系列设备的型号代码
            return model.contains("NOVA") ||
            model.contains("NOH") ||
            model.contains("ANA") ||
            model.contains("PAR") ||
            model.contains("SEA") ||
            model.contains("WLZ");
        } catch (Exception e) {
            l_2.b("设备检测时出错: " + e.getMessage());
            return false;
        }
    }

    /**
     * 根据最长边缩放Bitmap
     * @param src 源图片
     * @param maxLength 最长边
     * @return 缩放后的图片
     */
    public static Bitmap scaleByMaxBitmap(Bitmap src, int maxLength) {
        // Invalid input or a failed resize returns src itself, so callers compare the result with
        // their input before recycling it.
        if (src == null || src.isRecycled() || maxLength <= 0) {
            l_2.b("scaleByMaxBitmap: 参数无效 - bitmap: " + (src == null ? "null" : "有效") + 
                  ", maxLength: " + maxLength);
            return src;
        }
        
        int width = src.getWidth();
        int height = src.getHeight();
        if (width <= 0 || height <= 0) {
            l_2.b("scaleByMaxBitmap: 原始Bitmap尺寸无效 - width: " + width + ", height: " + height);
            return src;
        }
        
        int maxWidth;
        int maxHeight;
        // The longer side is set to maxLength and the shorter follows by aspect ratio, truncated;
        // 400x200 with maxLength 100 gives ratio 0.5 and 100x50. Smaller images are enlarged the
        // same way, and a square takes the else branch to maxLength on both sides.
        float ratio = Math.min(width, height) / (float) (Math.max(width, height));
        if (width > height) {
            maxWidth = maxLength;
            maxHeight = (int)(maxWidth * ratio);
        } else {
            maxHeight = maxLength;
            maxWidth = (int)(maxHeight * ratio);
        }
        
        // A very thin image can truncate its short side to 0, as 1000x4 at maxLength 100 gives
        // 100x0, so src is returned unchanged.
        if (maxWidth <= 0 || maxHeight <= 0) {
            l_2.b("scaleByMaxBitmap: 计算出的缩放尺寸无效 - scaledWidth: " + maxWidth + ", scaledHeight: " + maxHeight);
            return src;
        }

        try {
            Bitmap result = Bitmap.createScaledBitmap(src, maxWidth, maxHeight, true);
            // A result identical to src counts as no resize and falls through to return src.
            if (result != null && result != src) {
                return result;
            }
        } catch (Exception e) {
            l_2.b("scaleByMaxBitmap: 创建缩放Bitmap失败: " + e.getMessage());
        }
        
        return src;
    }

    /**
     * 绘制水印
     * @param watermarkInfo 水印信息
     */
    public static void drawOriginalWatermark(Canvas canvas, Bitmap originalWatermarkBitmap, int canvasWidth, int canvasHeight, WatermarkInfo watermarkInfo) {
        int originalWidth;
        int originalHeight;
        Bitmap scaledWatermark = null;
        
        try {
            originalWidth = BitmapSafety.getBitmapWidth(originalWatermarkBitmap);
            originalHeight = BitmapSafety.getBitmapHeight(originalWatermarkBitmap);
            
            l_2.b("原始水印尺寸 --- width = " + originalWidth + " ; height = " + originalHeight);
            
            int watermarkX = 0;
            int watermarkY;
            
            // Only a strip wider or taller than the canvas is scaled, with its longer side set to
            // 60% of the canvas width; a 1200x300 strip on a 1000-wide canvas becomes 600x150.
            if (canvasWidth < originalWidth || canvasHeight < originalHeight) {
                int maxWidth = (int)(canvasWidth * 0.6f);
                
                l_2.b("水印需要缩放 --- 目标尺寸 = " + maxWidth + " ; 缩放比例 = " + 0.6f);
                
                scaledWatermark = scaleByMaxBitmap(originalWatermarkBitmap, maxWidth);
                
                if (BitmapSafety.isValid(scaledWatermark)) {
                    int scaledWidth = BitmapSafety.getBitmapWidth(scaledWatermark);
                    int scaledHeight = BitmapSafety.getBitmapHeight(scaledWatermark);
                    
                    // The strip is drawn flush left with its bottom t_2.a(6.0f) above the canvas
                    // bottom, and its height and y go into watermarkInfo for the logo step.
                    watermarkY = canvasHeight - scaledHeight - t_2.a(6.0f);
                    
                    l_2.b("绘制缩放后水印 --- 位置 (" + watermarkX + ", " + watermarkY + ") ; 尺寸 " + scaledWidth + "x" + scaledHeight);
                    BitmapSafety.drawSafely(canvas, scaledWatermark, (float) watermarkX, (float) watermarkY);
                    
                    watermarkInfo.height = scaledHeight;
                    watermarkInfo.positionY = watermarkY;
                    watermarkInfo.drawn = true;
                } else {
                    // When the scaled result fails BitmapSafety.isValid, nothing is drawn and
                    // watermarkInfo.drawn stays false, so the logo step uses its canvas-based
                    // position.
                    l_2.b("水印缩放失败，跳过水印绘制");
                }
            } else {
                watermarkY = canvasHeight - originalHeight - t_2.a(6.0f);
                
                l_2.b("绘制原始水印 --- 位置 (" + watermarkX + ", " + watermarkY + ")");
                BitmapSafety.drawSafely(canvas, originalWatermarkBitmap, (float) watermarkX, (float) watermarkY);
                
                watermarkInfo.height = originalHeight;
                watermarkInfo.positionY = watermarkY;
                watermarkInfo.drawn = true;
            }
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            l_2.b("绘制水印时出错: " + errorMsg);
        } finally {
            // scaleByMaxBitmap may return the input strip itself, so only a distinct scaled copy
            // is recycled.
            if (scaledWatermark != null && scaledWatermark != originalWatermarkBitmap) {
                BitmapSafety.recycleSafely(scaledWatermark);
                l_2.b("已回收缩放后的水印Bitmap");
            }
        }
    }

    /**
     * 加载位图文件
     * @param absPath 文件路径
     */
    public static Bitmap loadBitmapFromFile(String absPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this first decode only fills outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absPath, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        // The target box keeps 200 on the longer side and scales the shorter side to match, so
        // 4000x3000 gives 200x150.
        int maxHeight = 200;
        int maxWidth = 200;
        if (outWidth > outHeight) {
            maxHeight = (outHeight * 200) / outWidth;
        } else {
            maxWidth = (outWidth * 200) / outHeight;
        }
        int inSampleSize = 1;
        // The sample size doubles until either halved dimension fits its target, so it stays a
        // power of two; 4000x3000 stops at 16, since 1500/16 = 93 ≤ 150, decoding about 250x187.
        if (outHeight > maxHeight || outWidth > maxWidth) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            int sampleSize = 1;
            while (true) {
                inSampleSize = sampleSize;
                if (halfHeight / sampleSize <= maxHeight || halfWidth / sampleSize <= maxWidth) {
                    break;
                }
                sampleSize *= 2;
            }
        }
        try {
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap decodeFile = BitmapFactory.decodeFile(absPath, options);
            if (decodeFile == null) {
                return null;
            }
            // EXIF orientations 3, 6 and 8 become rotations of 180, 90 and 270 degrees, and any
            // other value leaves the matrix as identity.
            int attributeInt = new ExifInterface(absPath).getAttributeInt("Orientation", 1);
            if (attributeInt != 3) {
                if (attributeInt == 6) {
                    matrix.postRotate(90.0f);
                } else if (attributeInt == 8) {
                    matrix.postRotate(270.0f);
                }
            } else {
                matrix.postRotate(180.0f);
            }
            // createBitmap applies the matrix with filtering to give an upright bitmap; an
            // IOException from reading EXIF is caught and yields null.
            return Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * 水印信息
     */
    public static final class WatermarkInfo {
        /**
         * drawOriginalWatermark fills these fields; height and positionY are meaningful only while
         * drawn is true, which drawLogo checks for position code 2.
         */
        public boolean drawn = false;
        public int height;
        public int positionY;
    }
}
