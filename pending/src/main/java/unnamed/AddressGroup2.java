/*
 * Copies an AddressGroup's addresses into a sorted String array and caches that array's hash, so
 * two groups holding the same address strings in any order compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class AddressGroup2 {
    public final String[] addresses;
    public final int hash;

    public AddressGroup2(AddressGroup group) {
        Preconditions2.checkNotNull(group, "eag");
        // The array is sized from size() before the loop, so the collection must not change while
        // it is being copied.
        this.addresses = new String[group.addresses.size()];
        int index = 0;
        Iterator it = group.addresses.iterator();
        while (it.hasNext()) {
            this.addresses[index] = it.next().toString();
            index++;
        }
        // Sorting removes iteration order: addresses seen as [b, a] and [a, b] both become [a, b]
        // and get the same hash.
        Arrays.sort(this.addresses);
        this.hash = Arrays.hashCode(this.addresses);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof AddressGroup2)) {
            return false;
        }
        AddressGroup2 that = (AddressGroup2) o;
        // Cheap checks come first, and only a matching hash and length reach the
        // element-by-element comparison.
        if (that.hash != this.hash || that.addresses.length != this.addresses.length) {
            return false;
        }
        return Arrays.equals(that.addresses, this.addresses);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(this.addresses);
    }
}
