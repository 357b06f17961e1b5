// Stand-in for a start-up task of the app's task-scheduling library (obfuscated name kept): a named piece of
// start-up work, run on the calling thread or, when async, on a thread of its own.
package a5;

public abstract class g_2 {
    public final String name;
    public final boolean async;

    public g_2(String name, boolean async) {
        this.name = name;
        this.async = async;
    }

    /** does the task's work */
    public abstract void e(String name);
}
