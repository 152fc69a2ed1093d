/*
 * Names an entry in the HashMap of a SharedHashMapHolder. Equality and hashing use only the name,
 * so two PropKey objects with the same name read and write the same entry.
 */
package unnamed;

import java.util.HashMap;

public final class PropKey {
    public final String name;

    public PropKey(String str) {
        this.name = str;
    }

    /**
     * A missing entry and a null value are treated alike: both throw a NullPointerException
     * carrying the key's name.
     */
    public final Object get(SharedHashMapHolder sharedHashMapHolder) {
        Object obj = sharedHashMapHolder.map.get(this);
        if (obj == null) {
            throw new NullPointerException(this.name);
        }
        return obj;
    }

    /**
     * Storing null removes the entry, so get throws for this key afterwards.
     */
    public final void set(SharedHashMapHolder sharedHashMapHolder, Object obj) {
        HashMap map = sharedHashMapHolder.map;
        if (obj == null) {
            map.remove(this);
        } else {
            map.put(this, obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PropKey.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((PropKey) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils4.appendAndBuild(new StringBuilder("Prop{name='"), this.name, "'}");
    }
}
