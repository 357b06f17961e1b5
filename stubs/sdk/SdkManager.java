// Stand-in for the start-up task library's manager: runs a project's tasks in order; async tasks run on their own
// thread, and the registered anchors among them are waited for before configure returns.
package sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import a5.g_2;

public final class SdkManager {
    public static final SdkManager instance = new SdkManager();
    public static boolean debug;
    private final Set<String> anchors = new HashSet<>();

    /** ids of tasks that must have finished before configure returns */
    public void register(String... ids) {
        anchors.addAll(Arrays.asList(ids));
    }

    public void configure(SdkConfig config) {
        List<Thread> waits = new ArrayList<>();
        for (final g_2 task : config.tasks) {
            if (!task.async) {
                task.e(task.name);
                continue;
            }
            Thread thread = new Thread(() -> task.e(task.name), "startup-" + task.name);
            thread.start();
            if (anchors.contains(task.name)) {
                waits.add(thread);
            }
        }
        for (Thread thread : waits) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
