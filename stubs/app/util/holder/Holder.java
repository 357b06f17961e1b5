// Stand-in for the holder type that app.util.holder.EmptyHolder implements (library unknown, renamed); no members are called.
package app.util.holder;

public interface Holder<R> {
}
