/*
 * A key that pairs a type with a qualifier class, and two keys are equal only when both parts
 * match. of builds an unqualified key, with UnqualifiedMarker as the qualifier.
 */
package unnamed;

public final class QualifierKey {
    public final Class qualifier;
    public final Class type;

    public QualifierKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifierKey of(Class type) {
        return new QualifierKey(UnqualifiedMarker.class, type);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so only another QualifierKey can
        // be equal.
        if (obj == null || QualifierKey.class != obj.getClass()) {
            return false;
        }
        QualifierKey qualifierKey = (QualifierKey) obj;
        return this.type.equals(qualifierKey.type) && this.qualifier.equals(qualifierKey.qualifier);
    }

    public final int hashCode() {
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }

    public final String toString() {
        Class type = this.type;
        Class qualifier = this.qualifier;
        // An unqualified key prints just the type name. A qualified one prints as an at sign, the
        // qualifier name, a space and then the type name.
        if (qualifier == UnqualifiedMarker.class) {
            return type.getName();
        }
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
