/*
 * Decides whether an activity's close animations count as custom. It returns true only when the
 * activity's theme is not the named style and both given animation ids resolve, through their
 * short resource names, back to the same anim ids via ResourceUtils. The theme id is read
 * reflectively from the private mThemeResource field of ContextThemeWrapper, which every Activity
 * extends. Any failure along the way, such as a missing field or an unknown resource id, is
 * printed and yields false.
 */
package com.geetest.onelogin;

import android.app.Activity;

import java.lang.reflect.Field;

public abstract class CustomAnimationChecker {
    public static boolean isCustomAnimation(Activity context, String themeName, int activityCloseEnterAnimation, int activityCloseExitAnimation) {
        int nActivityCloseEnterAnimation;
        int nActivityCloseExitAnimation;
        String strCloseEnterName;
        String strCloseExitName;
        Logger.debug("checkCustomAnimation activityCloseEnterAnimation=" + activityCloseEnterAnimation + ", activityCloseExitAnimation=" + activityCloseExitAnimation);
        try {
            Class classContextTK = Class.forName("android.view.ContextThemeWrapper");
            Field fieldThemeId = classContextTK.getDeclaredField("mThemeResource");
            fieldThemeId.setAccessible(true);
            int themeResource = (Integer) fieldThemeId.get(context);
            Logger.debug("checkCustomAnimation mThemeResource=" + themeResource);
            int defaultThemeId = ResourceUtils.getStyleId(themeName, context);
            Logger.debug("checkCustomAnimation defaultThemeId=" + defaultThemeId);
            // A theme equal to themeName's style counts as not custom, so the animation ids are
            // never examined.
            if (themeResource == defaultThemeId) {
                return false;
            }
            strCloseEnterName = context.getResources().getResourceName(activityCloseEnterAnimation);
            strCloseExitName = context.getResources().getResourceName(activityCloseExitAnimation);
            Logger.debug("checkCustomAnimation closeEnterName=" + strCloseEnterName + ", closeExitName=" + strCloseExitName);
            // getResourceName returns "package:type/entry", so keeping the text after the last
            // slash turns, say, "pkg:anim/fade_out" into "fade_out" for the lookup by name.
            String strCloseEnterResName = strCloseEnterName.substring(strCloseEnterName.lastIndexOf("/") + 1);
            String strCloseExitResName = strCloseExitName.substring(strCloseExitName.lastIndexOf("/") + 1);
            Logger.debug("checkCustomAnimation closeEnterResName=" + strCloseEnterResName + ", closeExitResName=" + strCloseExitResName);
            nActivityCloseEnterAnimation = ResourceUtils.getAnimId(strCloseEnterResName, context);
            nActivityCloseExitAnimation = ResourceUtils.getAnimId(strCloseExitResName, context);
            Logger.debug("checkCustomAnimation nActivityCloseEnterAnimation=" + nActivityCloseEnterAnimation + ", nActivityCloseExitAnimation=" + nActivityCloseExitAnimation);
            // Both ids must map back to themselves through the name lookup. A mismatch in either
            // one returns false.
            if(activityCloseEnterAnimation != nActivityCloseEnterAnimation  || activityCloseExitAnimation != nActivityCloseExitAnimation){
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
