/*
 * Global map from each factory's type id to that factory, filled by register().
 */
package app.registry;

import android.util.SparseArray;

import app.viewtypes.ViewTypeFactory;

public final class ViewTypeRegistry {
    public static final SparseArray<ViewTypeFactory> registry = new SparseArray<>();

    public static void register(ViewTypeFactory factory) {
        // A second factory with the same type replaces the first.
        registry.append(factory.getType(), factory);
    }
}
