/*
 * Keeps three maps that register fills together: name to value, value back to name, and name to an
 * int code, which getIdForName returns, giving 0 for an unknown name.
 */
package app.cast;

import java.util.HashMap;

public final class NamespaceRegistry {
    public final HashMap forwardMap = new HashMap();
    public final HashMap reverseMap = new HashMap();
    public final HashMap codes = new HashMap();

    public final int getIdForName(String name) {
        Integer code = (Integer) this.codes.get(name);
        return code != null ? code.intValue() : 0;
    }

    public final void register(int code, String name, String value) {
        this.forwardMap.put(name, value);
        this.reverseMap.put(value, name);
        this.codes.put(name, code);
    }
}
