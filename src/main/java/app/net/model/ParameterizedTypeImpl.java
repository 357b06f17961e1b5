/*
 * A hand-built ParameterizedType describing a raw type with exactly one type argument and no owner
 * type, for code that needs a generic Type object at runtime.
 */
package app.net.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Type的处理类
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    public ParameterizedTypeImpl(Type rawType, Type actualType) {
        super();
        this.rawType = rawType;
        // Always a one-element array; getActualTypeArguments returns this same array, not a copy.
        this.typeArguments = new Type[]{actualType};
    }

    public final Type rawType;

    public final Type[] typeArguments;

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }
}
