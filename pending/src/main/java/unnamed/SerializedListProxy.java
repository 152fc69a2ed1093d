/*
 * Serializable form holding an element array; on deserialization, readResolve replaces it with the
 * set built by setFromArray.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedListProxy implements Serializable {
    public final Object[] elements;

    public SerializedListProxy(Object[] objArr) {
        elements = objArr;
    }

    public Object readResolve() {
        return SetSerializationProxy.setFromArray(elements);
    }
}
