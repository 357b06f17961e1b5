package listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.oblato.app.weight.CustomTabBar;

/** Back button of the title bar: closes the screen the bar sits in. */
public final class BackClickListener implements View.OnClickListener {
    public final CustomTabBar tabBar;

    public BackClickListener(CustomTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public final void onClick(View view) {
        Context context = tabBar.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
