/*
 * Base for iterators that produce bytes: subclasses supply nextByte, next boxes each byte as a
 * Byte, and remove always throws.
 */
package app.cast.internal;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    /**
     * Set by subclasses; remove throws the same exception whatever its value.
     */
    public final int kind;

    public ByteIterator(int i) {
        this.kind = i;
    }

    public abstract byte nextByte();

    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
