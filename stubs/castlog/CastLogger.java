// Stand-in for the Cast SDK's tagged logger (renamed; Play services Cast is not on Maven Central): callers only make one.
package castlog;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }
}
