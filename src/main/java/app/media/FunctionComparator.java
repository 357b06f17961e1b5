/*
 * Adapts a two-argument function into a raw Comparator: the function's Number result, cut to int,
 * gives the ordering, so a result of 0.7 counts as equal.
 */
package app.media;

import functions.BinaryFunction;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final BinaryFunction function;

    public FunctionComparator(BinaryFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
