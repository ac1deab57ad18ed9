/*
 * Captures a generic type, either from the type argument of an anonymous subclass or from a Type
 * passed in. It keeps the type with its raw class and a hash cached at construction. Equality
 * compares the stored types through a_2.d.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import v7.a_2;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final int hash;
    public final Type type;

    public TypeToken() {
        Type type = getClass().getGenericSuperclass();
        // A plain new TypeToken() without a subclass has Object as its superclass, so it fails
        // here instead of on the cast.
        if (type instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = a_2.a(((ParameterizedType) type).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) a_2.f(this.type);
        this.hash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = a_2.a(type);
        this.rawType = (Class<? super T>) a_2.f(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && a_2.d(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return a_2.j(this.type);
    }
}
