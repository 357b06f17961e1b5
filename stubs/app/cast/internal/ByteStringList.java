// Stand-in for the Cast SDK's shaded protobuf-lite read-only string list (renamed): a read-only view of list.
package app.cast.internal;

import java.util.AbstractList;
import java.util.List;

public class ByteStringList extends AbstractList<Object> {
    public final List<?> list;

    public ByteStringList(List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
