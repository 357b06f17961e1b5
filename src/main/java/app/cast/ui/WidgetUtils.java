/*
 * Builds tinted copies of drawable resources whose tint has an enabled and a disabled variant. The
 * short form tints with the theme's colorForeground. The long form takes its tint from a
 * color-state-list resource, else from a theme attribute, else from a color resource, checked in
 * that order. The drawable is mutated, wrapped and set to SRC_IN before the tint list is applied.
 */
package app.cast.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import castlog.CastLogger;

public final class WidgetUtils {
    public static final CastLogger LOGGER = new CastLogger("WidgetUtil");

    public static Drawable createTintedDrawable(Context context, int tintListResId, @DrawableRes int resId) {
        return createTintedDrawableWithAttr(context, tintListResId, resId, android.R.attr.colorForeground, 0);
    }

    public static Drawable createTintedDrawableWithAttr(Context context, int tintListResId, @DrawableRes int resId, @AttrRes int tintAttrId, @ColorRes int tintColorId) {
        // mutate() keeps the tint from spreading to other drawables loaded from the same resource,
        // which share constant state.
        Drawable drawable = context.getResources().getDrawable(resId).mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        ColorStateList colorStateList = null;
        if (tintListResId != 0) {
            colorStateList = ContextCompat.getColorStateList(context, tintListResId);
        } else {
            int tintColor = 0;
            if (tintAttrId != 0) {
                TypedArray a = context.obtainStyledAttributes(new int[]{tintAttrId});
                // If the theme doesn't define the attribute, the color falls back to 0, which is
                // fully transparent.
                tintColor = a.getColor(0, 0);
                a.recycle();
            } else {
                tintColor = ContextCompat.getColor(context, tintColorId);
            }
            // Enabled state uses the full color, disabled state a half-transparent one
            int[] colors = {tintColor, ColorUtils.setAlphaComponent(tintColor, 128)};
            // A ColorStateList uses the first spec that matches, so an enabled view gets
            // colors[0]; for example, 0xFF336699 becomes 0x80336699 when disabled.
            int[][] states = {new int[]{16842910}, new int[]{-16842910}};
            colorStateList = new ColorStateList(states, colors);
        }
        DrawableCompat.setTintList(drawable, colorStateList);
        return drawable;
    }
}
