/*
 * Immutable WildcardType holding exactly one upper bound and at most one lower bound, and when a
 * lower bound exists the upper bound is Object. Equality is delegated to TypeUtils.typesEqual,
 * while hashing and the string form follow the two fields.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Rules: exactly one upper bound, at most one lower bound, no primitive bounds, and a lower
     * bound only together with an Object upper bound. getClass forces a NullPointerException for a
     * null bound. For example, upper {Object} with lower {String} stores String as the lower bound
     * and prints as ? super followed by the type's name.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        TypeUtils.checkNotPrimitive(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = upperBounds[0];
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.typesEqual(this, (WildcardType) obj);
    }

    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return TypeUtils.EMPTY_TYPES;
    }

    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound this is 1 ^ (upper hash + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        Type type = this.lowerBound;
        Type type2 = this.upperBound;
        if (type != null) {
            return "? super " + TypeUtils.typeToString(type);
        }
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + TypeUtils.typeToString(type2);
    }
}
