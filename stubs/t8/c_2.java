// Stand-in for FlutterBoost's delegate (host program; obfuscated name kept): opens the page a route names.
package t8;

public interface c_2 {
    void a(h_2 request);
}
