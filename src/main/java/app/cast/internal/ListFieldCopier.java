/*
 * Applies two list-field operations to messages, reading and writing the list at a raw field
 * offset through UnsafeUtil. makeImmutable freezes a field's list in place or swaps in a read-only
 * view; mergeLists appends one message's list to another's, first replacing the target with a
 * writable list when needed. Both choose their path by the list's runtime kind.
 */
package app.cast.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends FieldSchema {
    /**
     * Class of the JDK wrapper around an empty list; lists of this class or its subclasses are
     * treated as already read-only.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // app.cast.internal.FieldSchema
    public final void makeImmutable(long fieldOffset, Object message) {
        List<?> unmodifiableList;
        List list = (List) UnsafeUtil.getObject(fieldOffset, message);
        // Lazy string lists supply their own read-only view, which is written back to the field
        // below.
        if (list instanceof LazyStringList) {
            unmodifiableList = ((LazyStringList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // Proto lists are frozen in place, so the field keeps the same object and nothing is
            // written back.
            if ((list instanceof MessageMarker) && (list instanceof MutableProtoList)) {
                MutableProtoList protoList = (MutableProtoList) list;
                if (protoList.isModifiable()) {
                    protoList.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(fieldOffset, message, unmodifiableList);
    }

    @Override // app.cast.internal.FieldSchema
    public final void mergeLists(long fieldOffset, Object target, Object source) {
        List sourceList = (List) UnsafeUtil.getObject(fieldOffset, source);
        int size = sourceList.size();
        List targetList = (List) UnsafeUtil.getObject(fieldOffset, target);
        // An empty target gets a fresh writable list of the matching kind, sized for the source.
        if (targetList.isEmpty()) {
            if (targetList instanceof LazyStringList) {
                targetList = new LazyArrayList(size);
            } else if ((targetList instanceof MessageMarker) && (targetList instanceof MutableProtoList)) {
                targetList = ((MutableProtoList) targetList).mutableCopyWithCapacity(size);
            } else {
                targetList = new ArrayList(size);
            }
            UnsafeUtil.putObject(fieldOffset, target, targetList);
        } else {
            // A read-only wrapper is copied into an ArrayList sized for both lists, so the addAll
            // below can add to it.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(targetList.getClass())) {
                ArrayList arrayList = new ArrayList(targetList.size() + size);
                arrayList.addAll(targetList);
                targetList = arrayList;
                UnsafeUtil.putObject(fieldOffset, target, targetList);
            } else if (targetList instanceof ByteStringList) {
                LazyArrayList lazyArrayList = new LazyArrayList(targetList.size() + size);
                lazyArrayList.addAll(lazyArrayList.size(), (ByteStringList) targetList);
                targetList = lazyArrayList;
                UnsafeUtil.putObject(fieldOffset, target, targetList);
            } else if ((targetList instanceof MessageMarker) && (targetList instanceof MutableProtoList)) {
                MutableProtoList protoList = (MutableProtoList) targetList;
                if (!protoList.isModifiable()) {
                    targetList = protoList.mutableCopyWithCapacity(targetList.size() + size);
                    UnsafeUtil.putObject(fieldOffset, target, targetList);
                }
            }
        }
        // Example: target [a, b] and source [c] give target [a, b, c]; an empty target instead
        // ends up holding the source list object itself, replacing the fresh list made above.
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        if (targetSize > 0 && sourceSize > 0) {
            targetList.addAll(sourceList);
        }
        if (targetSize > 0) {
            sourceList = targetList;
        }
        UnsafeUtil.putObject(fieldOffset, target, sourceList);
    }
}
