// Stand-in for a debounced click listener (renamed library class): passes the view on at most once per 500 ms.
package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DebounceClickListener implements View.OnClickListener {
    private final Function1 onClick;
    private long last;

    public DebounceClickListener(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - last < 500) return;
        last = now;
        onClick.invoke(view);
    }
}
