/*
 * Holds request fields as public values, with params kept in a raw, key-sorted TreeMap.
 */
package app.model;

import java.util.TreeMap;

public final class RequestParams {
    public String path;
    public String label;
    public TreeMap params;
    public String name;
    public String type;
}
