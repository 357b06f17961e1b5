/*
 * An Iterable whose iterator() hands back the same static iterator object on every call.
 */
package app.cast.internal;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return com.amap.api.col._3sl.x4_2.h;
    }
}
