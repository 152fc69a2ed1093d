/*
 * Keeps up to 64 string attributes, trimming and cutting keys and values to maxKeyLength before
 * storing. Once 64 keys are held, new keys are refused while existing keys can still be updated;
 * both setters lock the instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AttributeLimiter {
    public final HashMap attributes = new HashMap();
    public final int maxAttributes = 64;
    public final int maxKeyLength;

    public AttributeLimiter(int maxKeyLength) {
        this.maxKeyLength = maxKeyLength;
    }

    /**
     * Trims first, then cuts: with maxLength 3, "  abcdef " becomes "abc"; null is returned as
     * null.
     */
    public static String truncate(int maxLength, String s) {
        if (s != null) {
            s = s.trim();
            if (s.length() > maxLength) {
                return s.substring(0, maxLength);
            }
        }
        return s;
    }

    public final synchronized boolean setAttribute(String key, String value) {
        String truncatedKey = truncate(this.maxKeyLength, key);
        if (this.attributes.size() >= this.maxAttributes && !this.attributes.containsKey(truncatedKey)) {
            return false;
        }
        String truncatedValue = truncate(this.maxKeyLength, value);
        String attribute = (String) this.attributes.get(truncatedKey);
        // Returns false without writing when the stored value already equals the truncated one;
        // for an absent key with a null value both sides are null, so nothing is stored.
        if (attribute == null ? truncatedValue == null : attribute.equals(truncatedValue)) {
            return false;
        }
        this.attributes.put(truncatedKey, value == null ? "" : truncatedValue);
        return true;
    }

    /**
     * Unlike setAttribute, a null key throws, a new key beyond the limit is skipped silently and
     * no change result is returned; which new keys fit near the limit follows the map's iteration
     * order.
     */
    public final synchronized void setAttributes(Map attributes) {
        for (Map.Entry attribute : (Set<Map.Entry>) attributes.entrySet()) {
            String key = (String) attribute.getKey();
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            key = truncate(this.maxKeyLength, key);
            if (this.attributes.size() >= this.maxAttributes && !this.attributes.containsKey(key)) {
                continue;
            }
            String value = (String) attribute.getValue();
            this.attributes.put(key, value == null ? "" : truncate(this.maxKeyLength, value));
        }
    }
}
