package unnamed;

/**
 * An abstract TypeInfo base whose subclasses report a name, raw and element classes, nullability,
 * a position, and compatibility with another descriptor.
 */
public abstract class TypeDescriptor implements TypeInfo {
    public abstract String getName();

    public abstract Class getRawType();

    public abstract Class getElementType();

    public abstract boolean isNullable();

    public abstract int getPosition();

    public abstract boolean isCompatibleWith(TypeDescriptor state);
}
