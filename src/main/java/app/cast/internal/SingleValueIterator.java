/*
 * Iterator over exactly one stored object: hasNext is true until next has returned the object
 * once, and after that next throws NoSuchElementException.
 */
package app.cast.internal;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends ByteIterator {
    /**
     * Starts false by Java default and is never reset, so each iterator is single-use.
     */
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }

    // Not reached: next() returns the stored value itself.
    @Override
    public final byte nextByte() {
        throw new UnsupportedOperationException();
    }
}
