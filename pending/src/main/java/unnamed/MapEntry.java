/*
 * A key-value pair with final fields whose key is a MapKey. getKey and getValue return the stored
 * values, and the base is built with 0.
 */
package unnamed;

public final class MapEntry extends BaseMapEntry {
    public final MapKey key;
    public final Object value;

    public MapEntry(MapKey mapKey, Object obj) {
        super(0);
        this.key = mapKey;
        this.value = obj;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
