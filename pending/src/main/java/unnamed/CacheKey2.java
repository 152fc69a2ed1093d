/*
 * Value key made of a package name, a byte array and a priority, compared by content.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 extends TransportContext {
    public final byte[] data;
    public final Priority priority;
    public final String packageName;

    public CacheKey2(String packageName, byte[] data, Priority priority) {
        this.packageName = packageName;
        this.data = data;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Keys are equal only when package name, array contents (Arrays.equals, not identity) and
        // priority all match. packageName and priority must be non-null, since their methods are
        // called here.
        if (obj instanceof CacheKey2) {
            CacheKey2 cacheKey = (CacheKey2) obj;
            String packageName = cacheKey.packageName;

            if (this.packageName.equals(packageName)) {
                byte[] data2 = obj instanceof CacheKey2 ? ((CacheKey2) obj).data : cacheKey.data;

                if (Arrays.equals(this.data, data2) && this.priority.equals(cacheKey.priority)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes with the multiplier 1000003, using Arrays.hashCode for the array
        // contents, so keys that are equal under equals always hash alike.
        return ((((this.packageName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.data)) * 1000003) ^ this.priority.hashCode();
    }
}
