/*
 * Lets callers walk a ByteStringList's backing list forward while giving them no way to change it.
 */
package app.cast.internal;

import java.util.Iterator;

/**
 * 只读的单向字符串迭代器包装器
 *
 * <p>hasNext()和next()直接委托给底层迭代器，并将元素转换为String。
 * remove()方法不支持。</p>
 */
public final class StringIteratorAdapter implements Iterator {

    public final Iterator delegate;

    /**
     * 构造单向迭代器。
     *
     * @param byteStringList 底层字符串列表
     */
    public StringIteratorAdapter(ByteStringList byteStringList) {
        // The iterator is taken once here, so later changes to the list follow that list's own
        // iterator rules.
        delegate = byteStringList.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The cast throws ClassCastException if the backing list holds an element that is not a
        // String.
        return (String)delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
