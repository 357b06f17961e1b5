// Stand-in for the task-scheduling library's project type (obfuscated name kept); holds the task factory.
package a5;

public final class f_2 {
    /** makes the task for an id */
    public abstract static class c_2 {
        public abstract g_2 create(String id);
    }
}
