/*
 * Immutable key made of one snapshot, a flag and three document key sets, compared by value so it
 * can index a map or cache.
 */
package unnamed;

public final class CompositeCacheKey {
    public final Snapshot3 primary;
    public final boolean enabled;
    public final DocumentKeySet secondary;
    public final DocumentKeySet tertiary;
    public final DocumentKeySet quaternary;

    public CompositeCacheKey(Snapshot3 snapshot3, boolean z, DocumentKeySet documentKeySet, DocumentKeySet documentKeySet2, DocumentKeySet documentKeySet3) {
        this.primary = snapshot3;
        this.enabled = z;
        this.secondary = documentKeySet;
        this.tertiary = documentKeySet2;
        this.quaternary = documentKeySet3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompositeCacheKey.class != obj.getClass()) {
            return false;
        }
        CompositeCacheKey compositeCacheKey = (CompositeCacheKey) obj;
        // Every field must match; a null field on this key throws here instead of returning false.
        return this.enabled == compositeCacheKey.enabled && this.primary.equals(compositeCacheKey.primary) && this.secondary.equals(compositeCacheKey.secondary) && this.tertiary.equals(compositeCacheKey.tertiary) && this.quaternary.equals(compositeCacheKey.quaternary);
    }

    public final int hashCode() {
        // Folds the five parts with multiplier 31, hashing each key set by its elements: h =
        // (((p*31+e)*31+s)*31+t)*31+q, so p=1, enabled true and 0 for each set give 953312; int
        // overflow simply wraps.
        return this.quaternary.elements.hashCode() + ((this.tertiary.elements.hashCode() + ((this.secondary.elements.hashCode() + (((this.primary.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31)) * 31)) * 31);
    }
}
