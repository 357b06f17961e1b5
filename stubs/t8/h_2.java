// Stand-in for FlutterBoost's route options (obfuscated name): page name, arguments, unique id, and their builder.
package t8;

import java.util.Map;

public class h_2 {
    public String a;
    public Map<String, Object> b;
    public String c;

    public static class a_2 {
        public String a;
        public Map<String, Object> b;

        /** build() */
        public h_2 a() {
            h_2 options = new h_2();
            options.a = a;
            options.b = b;
            return options;
        }
    }
}
