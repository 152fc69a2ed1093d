/*
 * Pairs a Class with a TypedFactory as one immutable entry. Neither value is null-checked.
 */
package unnamed;

public final class TypedFactoryEntry {
    public final Class type;
    public final TypedFactory factory;

    public TypedFactoryEntry(Class cls, TypedFactory typedFactory) {
        this.type = cls;
        this.factory = typedFactory;
    }
}
