// Stand-in for FlutterBoost's delegate interface (obfuscated name): pushFlutterRoute(options).
package t8;

public interface c_2 {
    void a(h_2 options);
}
