/*
 * Holds extension field values keyed by FieldDescriptor in a SmallSortedMap, and checks each
 * value's Java type against the descriptor before storing it. setField copies repeated lists and
 * runs every element through checkFieldType. clone replays each array and overflow entry through
 * setField, so copied values are checked again. makeImmutable freezes nested ProtoMessageLite
 * values through their registered schema and then the map, and the isImmutable flag stops it from
 * running twice.
 */
package app.cast.internal;

import com.google.android.gms.internal.cast.zzrm;
import com.google.android.gms.internal.cast.zzvg;
import com.google.android.gms.internal.cast.zzvh;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExtensionFieldSet {

    public final SmallSortedMap fields;
    public static final int MAX_DEPTH;
    /**
     * Set only at the very end of makeImmutable, so later calls return at once.
     */
    public boolean isImmutable;

    static {
        MAX_DEPTH = 0;
        new ExtensionFieldSet(0);
    }

    public ExtensionFieldSet() {
        this.fields = new SmallSortedMap(16);
    }

    /**
     * Builds an empty set that is frozen straight away. The int argument is never read, and the
     * second makeImmutable call returns early because isImmutable is already true.
     */
    public ExtensionFieldSet(int ignored) {
        SmallSortedMap smallSortedMap = new SmallSortedMap(0);
        this.fields = smallSortedMap;
        this.makeImmutable();
        this.makeImmutable();
    }

    public static final void checkFieldType(FieldDescriptor descriptor, Object value) {
        zzvg fieldType = descriptor.getLiteType();
        Charset charset = ProtoCharsets.CHARSET;
        // Dereferences value, so a null value fails here with NullPointerException before any type
        // dispatch.
        value.getClass();
        zzvh javaType = zzvh.INT;
        // 类型不匹配时跳出代码块并抛出异常
        checked: {
            boolean matches;
            // Dispatches on the ordinal of fieldType.a. Ordinals 0 to 5 require Integer, Long,
            // Float, Double, Boolean and String, in that order.
            switch (fieldType.a.ordinal()) {
                case 0:
                    matches = value instanceof Integer;
                    break;
                case 1:
                    matches = value instanceof Long;
                    break;
                case 2:
                    matches = value instanceof Float;
                    break;
                case 3:
                    matches = value instanceof Double;
                    break;
                case 4:
                    matches = value instanceof Boolean;
                    break;
                case 5:
                    matches = value instanceof String;
                    break;
                case 6:
                    // Ordinal 6 accepts either zzrm or a raw byte[].
                    if (!(value instanceof zzrm) && !(value instanceof byte[])) {
                        break checked;
                    }
                    return;
                case 7:
                    // Ordinal 7 accepts a plain Integer or a ProtoEnum.
                    if (!(value instanceof Integer) && !(value instanceof ProtoEnum)) {
                        break checked;
                    }
                    return;
                case 8:
                    // Ordinal 8 accepts only MessageLiteInfo. Any ordinal outside 0 to 8 always
                    // reaches the throw.
                    if (value instanceof MessageLiteInfo) {
                        return;
                    }
                    break checked;
                default:
                    break checked;
            }
            if (matches) {
                return;
            }
        }
        // Reports the field number, the lite type's a value and the rejected class. For example, a
        // Long given for an ordinal-0 field names java.lang.Long.
        throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(descriptor.getNumber()), descriptor.getLiteType().a, value.getClass().getName()}));
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            Map.Entry entry = (Map.Entry)this.fields.entryList.get(i);
            if ((entry.getValue() instanceof ProtoMessageLite)) {
                ProtoMessageLite protoMessageLite = (ProtoMessageLite) entry.getValue();
                protoMessageLite.getClass();
                // A nested message is frozen by the schema that SchemaRegistry returns for its
                // class, and only then marked immutable.
                SchemaRegistry.INSTANCE.schemaFor(protoMessageLite.getClass()).makeImmutable(protoMessageLite);
                protoMessageLite.markImmutable();
            }
        }
        // If freezing a nested message throws, isImmutable stays false and a later call tries
        // again.
        this.fields.makeImmutable();
        this.isImmutable = true;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The no-arg constructor makes the copy mutable even when this set is frozen.
        ExtensionFieldSet copy = new ExtensionFieldSet();
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            Map.Entry entry = (Map.Entry)this.fields.entryList.get(i);
            copy.setField((FieldDescriptor)entry.getKey(), entry.getValue());
        }
        SortedEntryMap entryMap = this.fields;
        for (Map.Entry entry: entryMap.overflowEntries.isEmpty() ? com.amap.api.col._3sl.x4_2.i
                : entryMap.overflowEntries.entrySet()) {
            copy.setField((FieldDescriptor)entry.getKey(), entry.getValue());
        }
        return copy;
    }

    public final void setField(FieldDescriptor descriptor, Object value) {
        // A repeated descriptor needs a List, which is copied into a new ArrayList so later edits
        // to the caller's list do not reach the stored value. One bad element rejects the whole
        // list before anything is stored.
        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            ArrayList list = new ArrayList();
            list.addAll((List)value);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object element = list.get(i);
                checkFieldType(descriptor, element);
            }
            value = list;
        } else {
            checkFieldType(descriptor, value);
        }
        // Reached only after every type check has passed.
        this.fields.put(descriptor, value);
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof ExtensionFieldSet)) {
            return false;
        }
        ExtensionFieldSet other = (ExtensionFieldSet)value;
        // Only fields takes part, so a frozen set equals a mutable one with the same entries.
        // hashCode matches this.
        return this.fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
