package base;

import android.app.Activity;

import com.valmeza.etas.R;

/**
 * Base of the ETAS password screens.
 */
public class BaseActivity extends Activity {
    /**
     * Colours the status bar like the title bar.
     */
    public void setupWindow() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.title_background_color));
    }
}
