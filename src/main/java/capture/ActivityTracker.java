package capture;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The camera screens a capture was started from, held weakly until the capture flow clears them. */
public class ActivityTracker {
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public void track(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() == activity) {
                return;
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    public void register(Activity activity) {
        track(activity);
    }

    public void clear() {
        activities.clear();
    }
}
