/*
 * CollectionSizes subclass whose two constructors both pass zero to the superclass, whatever value
 * is given.
 */
package unnamed;

public class DefaultOffsetHolder extends CollectionSizes {
    public DefaultOffsetHolder() {
        super(0);
    }

    public DefaultOffsetHolder(int value) {
        super(0);
    }
}
