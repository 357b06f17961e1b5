/*
 * An immutable key/value pair with an encoded flag that the constructor always sets to false;
 * equals and hashCode both cover all three fields.
 */
package app.net.model;

import java.util.Objects;

public final class KeyValuePair {

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
        this.encoded = false;
    }

    public final String key;

    public final Object value;

    /**
     * Tells if the value is already encoded or not
     */
    public final boolean encoded;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyValuePair)) return false;

        KeyValuePair kv = (KeyValuePair) other;

        if (!Objects.equals(key, kv.key)) return false;
        if (!Objects.equals(value, kv.value)) return false;
        return encoded == kv.encoded;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // A null value hashes as 0, which matches Objects.equals treating two null values as
        // equal.
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + (encoded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "KeyValuePair(key=" + key + ", value=" + value + ", isEncoded=" + encoded + ')';
    }
}
