/*
 * Wraps one IdentityType. equals and hashCode both delegate to it, and toString labels the wrapper
 * BrandIdentity.
 */
package unnamed

class DetailsQuestBrandIdentity(
    val primaryIdentity: IdentityType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsQuestBrandIdentity) return false
        return this.primaryIdentity == other.primaryIdentity
    }

    override fun hashCode(): Int = this.primaryIdentity.hashCode()

    override fun toString(): String = "BrandIdentity(primaryIdentity=${this.primaryIdentity})"
}
