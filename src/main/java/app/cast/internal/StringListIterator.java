/*
 * A bidirectional view over a ByteStringList's backing list that starts at a chosen index.
 * Positions and indexes come straight from the delegate ListIterator.
 */
package app.cast.internal;

import java.util.ListIterator;

/**
 * 只读的双向字符串迭代器包装器
 *
 * <p>所有读取方法直接委托给底层迭代器，并将元素转换为String。
 * add()、set()和remove()方法不支持。</p>
 */
public final class StringListIterator implements ListIterator {

    public final ListIterator iterator;

    /**
     * 构造双向迭代器。
     *
     * @param byteStringList 底层字符串列表
     * @param index 起始索引
     */
    public StringListIterator(ByteStringList byteStringList, int index) {
        // index must lie between 0 and the list size inclusive, otherwise listIterator throws
        // IndexOutOfBoundsException.
        iterator = byteStringList.list.listIterator(index);
    }

    @Override
    public final void add(Object o) {
        // The argument is cast first, so an argument that is not a String fails with
        // ClassCastException instead of UnsupportedOperationException. set behaves the same way.
        String value = (String)o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        // Like previous, this throws NoSuchElementException at either end and ClassCastException
        // for an element that is not a String.
        return (String)iterator.next();
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String)iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        String value = (String)o;
        throw new UnsupportedOperationException();
    }
}
