/*
 * A map entry whose key and value are fixed at construction. setValue always throws
 * UnsupportedOperationException, so code that updates entries in place cannot use it.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableEntry extends BaseMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public SerializableEntry(Object obj, Object obj2) {
        super(0);
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
