// Stand-in for ImmersionBar (renamed): colours the status and navigation bars, sets dark status-bar icons and pads a
// title bar below the status bar, through the plain Window API.
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class SystemBarStyler {
    private static final Set<View> padded = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private final Activity activity;
    private int statusBarColor;
    private int navigationBarColor;
    private boolean darkFont;
    private View titleBar;

    private SystemBarStyler(Activity activity) {
        this.activity = activity;
    }

    public static SystemBarStyler with(Activity activity) {
        return new SystemBarStyler(activity);
    }

    public static SystemBarStyler with(Fragment fragment) {
        return new SystemBarStyler(fragment.requireActivity());
    }

    /** a colour resource */
    public SystemBarStyler statusBarColor(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    /** a colour resource */
    public SystemBarStyler navigationBarColor(int colorRes) {
        navigationBarColor = colorRes;
        return this;
    }

    public SystemBarStyler statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** the view that sits under the status bar; it gets the status bar's height as top padding */
    public SystemBarStyler titleBar(View view) {
        titleBar = view;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (statusBarColor != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        }
        if (navigationBarColor != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (titleBar != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            padTitleBar();
        }
        decor.setSystemUiVisibility(flags);
    }

    private void padTitleBar() {
        if (!padded.add(titleBar)) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            titleBar.setLayoutParams(params);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
