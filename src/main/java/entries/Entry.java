/*
 * Holds an iv byte array and an array of key/value pairs, and stores each pair in one of twelve
 * fixed-width pair classes whose key is a byte, short or int and whose value is a byte, short, int
 * or long. create picks the class from the key and value, and each class narrows both on
 * construction. Every class reads them back through PairView, as an int key from clear() and a
 * long value from getValue(). Pair builds equality, hashing and text on those two calls, while
 * Entry builds its own on the iv contents and the pairs array, with encodedLength giving a byte
 * size for both.
 */
package entries;

import java.util.Arrays;

import ob.ByteFormatter;

/**
 * Fields are public and mutable, and equals and hashCode read their current contents, so changing
 * an Entry after it is used as a hash key changes its hash.
 */
public final class Entry {
    /**
     * Starts empty rather than null, so encodedLength can read its length on a new Entry and
     * returns 0.
     */
    public byte[] iv = new byte[0];
    /**
     * Null and an empty array both count as no pairs in encodedLength, but equals tells them
     * apart, because Arrays.equals of null and an empty array is false.
     */
    public PairView[] pairs = null;

    /**
     * Each pair class stores its key and value in the field widths it declares, and its
     * constructor narrows the arguments with casts, so out-of-range input keeps only the low bits;
     * for example, a value of 300 stored in a byte reads back as 44.
     */
    public static final class ByteBytePair extends Pair {
        public byte key;
        public byte value;

        public ByteBytePair(int key, long value) {
            this.key = (byte) key;
            this.value = (byte) ((int) value);
        }

        @Override
        public final long getValue() {
            // Widening to long sign-extends, so a stored byte of -1 returns -1L, not 255.
            return (long) this.value;
        }

        @Override
        public final int clear() {
            // clear() returns the key, sign-extended to int from its stored width.
            return this.key;
        }
    }

    public static final class ShortBytePair extends Pair {
        public short key;
        public byte value;

        public ShortBytePair(int key, long value) {
            this.key = (short) key;
            this.value = (byte) ((int) value);
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    /**
     * create returns this class only for keys above 32767 with values up to 127.
     */
    public static final class IntBytePair extends Pair {
        public int key;
        public byte value;

        public IntBytePair(int key, long value) {
            this.key = key;
            this.value = (byte) ((int) value);
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    public static final class ByteIntPair extends Pair {
        public byte key;
        public int value;

        public ByteIntPair(int key, long value) {
            this.key = (byte) key;
            this.value = (int) value;
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    public static final class ByteShortPair extends Pair {
        public byte key;
        public short value;

        public ByteShortPair(int key, long value) {
            this.key = (byte) key;
            this.value = (short) ((int) value);
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    /**
     * Keeps the full long value; create uses it for a key up to 127 and a value above 2147483647.
     */
    public static final class ByteLongPair extends Pair {
        public byte key;
        public long value;

        public ByteLongPair(int key, long value) {
            this.key = (byte) key;
            this.value = value;
        }

        @Override
        public final long getValue() {
            return this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    public static final class IntShortPair extends Pair {
        public int key;
        public short value;

        public IntShortPair(int key, long value) {
            this.key = key;
            this.value = (short) ((int) value);
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    /**
     * create returns this class for keys above 32767 with values from 32768 to 2147483647.
     */
    public static final class IntPair extends Pair {
        public int key;
        public int value;

        public IntPair(int key, long value) {
            this.key = key;
            this.value = (int) value;
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    public static final class IntLongPair extends Pair {
        public int key;
        public long value;

        public IntLongPair(int key, long value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final long getValue() {
            return this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    public static final class ShortShortPair extends Pair {
        public short key;
        public short value;

        public ShortShortPair(int key, long value) {
            this.key = (short) key;
            this.value = (short) ((int) value);
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    public static final class ShortIntPair extends Pair {
        public short key;
        public int value;

        public ShortIntPair(int key, long value) {
            this.key = (short) key;
            this.value = (int) value;
        }

        @Override
        public final long getValue() {
            return (long) this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    public static final class ShortLongPair extends Pair {
        public short key;
        public long value;

        public ShortLongPair(int key, long value) {
            this.key = (short) key;
            this.value = value;
        }

        @Override
        public final long getValue() {
            return this.value;
        }

        @Override
        public final int clear() {
            return this.key;
        }
    }

    @Override
    public final String toString() {
        // Pairs are printed by Arrays.toString, which shows each pair as P(key|value), or the text
        // null when pairs is null.
        return "Entry{iv=" + ByteFormatter.format(0, this.iv) + ", pairs=" + Arrays.toString(this.pairs) + "}";
    }

    /**
     * Example: a 16-byte iv with three pairs gives 16 + 2 + 3 * 6 = 34, and with no pairs it gives
     * just 16.
     */
    public final int encodedLength() {
        int length = this.iv.length;
        PairView[] pairViewArr = this.pairs;
        if (pairViewArr == null || pairViewArr.length <= 0) {
            return length;
        }
        // Each pair costs a flat 6 bytes whatever the width of its class, plus 2 bytes added once
        // when any pairs exist.
        return (length + 2) + (pairViewArr.length * 6);
    }

    /**
     * k and v are each compared against the largest byte, short and int values in turn, and the
     * first range that fits picks the width. Example: create(200, 70000) fails k <= 127 but passes
     * k <= 32767, then v passes only the int test, giving a ShortIntPair.
     */
    public static Pair create(int k, long v) {
        // Only upper bounds are tested, so any negative key takes this branch and is cast to a
        // byte; for example, -200 is stored as 56.
        if (k <= 127) {
            if (v <= 127) {
                return new ByteBytePair(k, v);
            }
            if (v <= 32767) {
                return new ByteShortPair(k, v);
            }
            if (v <= 2147483647L) {
                return new ByteIntPair(k, v);
            }
            return new ByteLongPair(k, v);
        } else if (k <= 32767) {
            if (v <= 127) {
                return new ShortBytePair(k, v);
            }
            if (v <= 32767) {
                return new ShortShortPair(k, v);
            }
            if (v <= 2147483647L) {
                return new ShortIntPair(k, v);
            }
            return new ShortLongPair(k, v);
        } else if (v <= 127) {
            return new IntBytePair(k, v);
        } else {
            if (v <= 32767) {
                return new IntShortPair(k, v);
            }
            if (v <= 2147483647L) {
                return new IntPair(k, v);
            }
            return new IntLongPair(k, v);
        }
    }

    /**
     * Entries are equal when their iv contents match and their pairs arrays match element by
     * element through each element's equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Entry.class != o.getClass()) {
            return false;
        }
        Entry entry = (Entry) o;
        if (!Arrays.equals(this.iv, entry.iv)) {
            return false;
        }
        return this.pairs != null ? Arrays.equals(this.pairs, entry.pairs) : entry.pairs == null;
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.iv;
        int hashCode = bArr != null ? Arrays.hashCode(bArr) : 0;
        PairView[] pairViewArr = this.pairs;
        // Combines the iv and pairs content hashes with the usual 31 multiplier, so entries that
        // are equal hash alike.
        return (31 * hashCode) + (pairViewArr != null ? Arrays.hashCode(pairViewArr) : 0);
    }

    /**
     * Equality, hashing and text here go only through clear() and getValue(), so each subclass
     * gets them without its fields being read directly.
     */
    public static abstract class Pair implements PairView {
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Requires the same concrete class, so a ByteBytePair and a ShortBytePair holding the
            // same key and value are not equal; pairs made by create with the same arguments
            // always share a class.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            PairView pairView = (PairView) o;
            if (clear() == pairView.clear() && getValue() == pairView.getValue()) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            long v = getValue();
            // Folds the long value to 32 bits by xoring its halves. Example: key 2 and value 5
            // give 31 * 2 + 5 = 67.
            return (31 * clear()) + ((int) (v ^ (v >>> 32)));
        }

        @Override
        public final String toString() {
            // Produces, for example, P(3|100) for key 3 and value 100.
            String str = "P(";
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(clear());
            sb.append("|");
            sb.append(getValue());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Read-only access to a pair: clear() gives the key and getValue() gives the value widened to
     * long.
     */
    public interface PairView {
        long getValue();

        int clear();
    }
}
