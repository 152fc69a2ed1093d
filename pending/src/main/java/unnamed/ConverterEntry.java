/*
 * Immutable triple tying a key class and a value class to one Transformer; the constructor only
 * stores the three references.
 */
package unnamed;

public final class ConverterEntry {

    public final Class keyType;
    public final Class valueType;
    public final Transformer converter;

    public ConverterEntry(Class keyType, Class valueType, Transformer converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
