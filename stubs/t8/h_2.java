// Stand-in for FlutterBoost's route options (host program; obfuscated name kept): page name, arguments, unique id.
package t8;

import java.util.Map;

public class h_2 {
    public String a;
    public Map<String, Object> b;
    public String c;
}
