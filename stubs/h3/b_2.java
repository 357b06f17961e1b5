// Stand-in for an obfuscated library's listener interface (h3.b_2.a_2): the app implements it and calls none of it.
package h3;

public final class b_2 {
    public interface a_2 {
    }
}
