// Written from its callers (missing from the tree): loads the SDK's optional plugins; the app ships none.
package com.geetest.onelogin;

public abstract class PluginLoader {
    public static void load() {
        Logger.debug("no plugin to load");
    }
}
