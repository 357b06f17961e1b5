/*
 * Maps a start-up task id to a new task object. Ids "1" to "4" match the ids the task classes
 * below pass to their own super constructors; NetworkInit, for example, calls super("1", false).
 */
package app.startup;

public final class AppInitBase extends a5.f_2.c_2 {

    /** the start-up task for each id App registers */
    @Override
    public a5.g_2 create(String id) {
        switch (id) {
            case "0":
                return new AppStartupInitializer();
            case "1":
                return new NetworkInit();
            case "2":
                return new UiLoadInit();
            case "3":
                return new ToastCrashInit();
            case "4":
                return new MvvmInit();
            default:
                // An unknown id fails fast with an exception instead of returning null.
                throw new IllegalArgumentException("no start-up task " + id);
        }
    }
}
