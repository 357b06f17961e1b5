/*
 * Holds parallel tags and values arrays, a mutable flag and a size cache that starts at -1 until
 * UnknownFieldSchema fills it. The no-argument constructor makes a mutable set with room for eight
 * entries, and EMPTY_INSTANCE is a shared set with zero-length arrays and mutable false.
 */
package app.cast.internal;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY_INSTANCE = new UnknownFieldSet(new int[0], new Object[0], false);
    public boolean mutable;
    public int[] tags;
    public int memoizedSize = -1;
    public Object[] values;

    public UnknownFieldSet() {
        this(new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int[] tags, Object[] values, boolean mutable) {
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && (obj instanceof UnknownFieldSet);
    }

    @Override
    public final int hashCode() {
        return 506991;
    }
}
