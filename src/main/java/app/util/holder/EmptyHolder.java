/*
 * Holds one shared EmptyImpl instance, a Holder that adds no members of its own.
 */
package app.util.holder;

public final class EmptyHolder<R> {

    public static final EmptyImpl empty = new EmptyImpl<>();

    public static final class EmptyImpl<R> implements Holder<R> {
    }

}
