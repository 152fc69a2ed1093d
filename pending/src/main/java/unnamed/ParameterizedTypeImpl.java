/*
 * A ParameterizedType built from an owner type, a raw class and type arguments, all canonicalized
 * through AvailabilityDefaults at construction. Equality is delegated to
 * AvailabilityDefaults.typesEqual against any ParameterizedType, so instances can compare equal to
 * other implementations. hashCode mixes the same three parts. The argument array is copied on the
 * way in and on the way out, so neither the caller's array nor a returned one can change an
 * instance.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class<?> cls, Type... typeArr) {
        Objects.requireNonNull(cls);
        // An owner type is required only for a class that has a declaring class and is not static.
        // A static nested class or a top-level class may pass null.
        if (type == null && !Modifier.isStatic(cls.getModifiers()) && cls.getDeclaringClass() != null) {
            throw new IllegalArgumentException(TextFormatter.format(cls, "Must specify owner type for "));
        }
        this.ownerType = type == null ? null : AvailabilityDefaults.canonicalize(type);
        this.rawType = AvailabilityDefaults.canonicalize(cls);
        // The varargs array is cloned before being canonicalized in place, so the caller's array
        // is never rewritten. Each element must be non-null and pass
        // AvailabilityDefaults.validate, or construction fails.
        Type[] typeArr2 = (Type[]) typeArr.clone();
        this.typeArguments = typeArr2;
        int length = typeArr2.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            AvailabilityDefaults.validate(this.typeArguments[i]);
            Type[] typeArr3 = this.typeArguments;
            typeArr3[i] = AvailabilityDefaults.canonicalize(typeArr3[i]);
        }
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public int hashCode() {
        // Owner, raw type and arguments are combined with XOR. A null owner contributes 0, so it
        // hashes the same as an owner whose hash is 0.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        // With no arguments, only the raw type's name is returned; otherwise the form is Raw<A,
        // B>. The buffer is presized at 30 characters per part, which is 90 for two arguments.
        if (length == 0) {
            return AvailabilityDefaults.typeName(type);
        }
        StringBuilder sb2 = new StringBuilder((length + 1) * 30);
        sb2.append(AvailabilityDefaults.typeName(type));
        sb2.append("<");
        sb2.append(AvailabilityDefaults.typeName(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb2.append(", ");
            sb2.append(AvailabilityDefaults.typeName(typeArr[i]));
        }
        sb2.append(">");
        return sb2.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && AvailabilityDefaults.typesEqual(this, (ParameterizedType) obj);
    }
}
