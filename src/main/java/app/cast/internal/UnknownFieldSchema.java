/*
 * Adapts UnknownFieldSet to the UnknownFieldSchemaBase operations. It reads and replaces a
 * GeneratedMessage's unknownFields, freezes them, reports a memoized size and merges two sets.
 * prepare does nothing.
 */
package app.cast.internal;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSchema extends UnknownFieldSchemaBase {
    @Override
    public final void prepare() throws IOException {
    }

    @Override
    public final int getSerializedSize(Object message) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) message;
        int size = unknownFieldSet.memoizedSize;
        // -1 marks a size not yet computed; it is replaced by 0 and cached, so later calls return
        // 0 without entering this branch.
        if (size == -1) {
            unknownFieldSet.memoizedSize = 0;
            return 0;
        }
        return size;
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object message) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) message;
        int size = unknownFieldSet.memoizedSize;
        // Reads and updates the same memoized field as getSerializedSize, so the two methods
        // always return the same value.
        if (size == -1) {
            unknownFieldSet.memoizedSize = 0;
            return 0;
        }
        return size;
    }

    @Override
    public final Object merge(Object destFields, Object sourceFields) {
        // Returns destFields on every path except when destFields equals the empty instance, where
        // a new mutable UnknownFieldSet is returned instead.
        UnknownFieldSet empty = UnknownFieldSet.EMPTY_INSTANCE;
        if (!empty.equals(sourceFields)) {
            if (empty.equals(destFields)) {
                UnknownFieldSet source = (UnknownFieldSet) sourceFields;
                UnknownFieldSet dest = (UnknownFieldSet) destFields;
                int[] mergedTags = Arrays.copyOf(dest.tags, 0);
                System.arraycopy(source.tags, 0, mergedTags, 0, 0);
                Object[] mergedValues = Arrays.copyOf(dest.values, 0);
                System.arraycopy(source.values, 0, mergedValues, 0, 0);
                return new UnknownFieldSet(mergedTags, mergedValues, true);
            }
            UnknownFieldSet dest = (UnknownFieldSet) destFields;
            UnknownFieldSet source = (UnknownFieldSet) sourceFields;
            if (!source.equals(UnknownFieldSet.EMPTY_INSTANCE)) {
                if (dest.mutable) {
                    int length = dest.tags.length;
                    System.arraycopy(source.tags, 0, dest.tags, 0, 0);
                    System.arraycopy(source.values, 0, dest.values, 0, 0);
                } else {
                    // A destination whose mutable flag is false is refused with an exception
                    // rather than changed.
                    throw new UnsupportedOperationException();
                }
            }
        }
        return destFields;
    }

    @Override
    public final void makeImmutable(Object message) {
        // Clearing mutable is one-way here; nothing in this class sets it back to true.
        UnknownFieldSet unknownFieldSet = ((GeneratedMessage) message).unknownFields;
        if (unknownFieldSet.mutable) {
            unknownFieldSet.mutable = false;
        }
    }

    @Override
    public final UnknownFieldSet getFromMessage(Object message) {
        // Returns the message's own field object, not a copy, so changes made through it reach the
        // message.
        return ((GeneratedMessage) message).unknownFields;
    }

    @Override
    public final void setToMessage(Object message, Object fields) {
        ((GeneratedMessage) message).unknownFields = (UnknownFieldSet) fields;
    }
}
