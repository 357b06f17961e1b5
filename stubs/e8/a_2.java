// Stand-in for Gson's TypeToken (com.google.code.gson:gson, R8 name): b is the type an anonymous subclass names.
package e8;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b;

    protected a_2() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
