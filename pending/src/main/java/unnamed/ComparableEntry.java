/*
 * Holds one key/value pair of a sorted map, ordered by its comparable key and tied to its owning
 * map, so writes through setValue first pass that map's mutability check. Equality and hashing
 * follow the Map.Entry contract, so it compares equal to any other Map.Entry with an equal key and
 * value.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public ComparableEntry(SortedEntryMap owner, Map.Entry entry) {
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ComparableEntry other = (ComparableEntry) obj;
        // Ordering looks only at keys, and a null key on either side throws NullPointerException
        // here, although equals and hashCode accept null.
        return this.key.compareTo(other.key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            Comparable comparable = this.key;
            if (!(comparable == null ? entry.getKey() == null : comparable.equals(entry.getKey()))) {
                return false;
            }
            if (this.value == null ? entry.getValue() != null : !this.value.equals(entry.getValue())) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int keyHash;
        Comparable comparable = this.key;
        int valueHash = 0;
        if (comparable == null) {
            keyHash = 0;
        } else {
            keyHash = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            valueHash = obj.hashCode();
        }
        // XOR of the two hashes, with zero standing for null, as Map.Entry requires; e.g. a key
        // hash of 6 and a value hash of 3 give 5.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The owner's check runs before the old value is read, so any exception it raises leaves
        // the value unchanged.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public ComparableEntry(SortedEntryMap owner, Comparable comparable, Object obj) {
        this.owner = owner;
        this.key = comparable;
        this.value = obj;
    }
}
