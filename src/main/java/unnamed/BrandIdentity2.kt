package unnamed

class BrandIdentity2(
    val primaryIdentity: IdentityType
) {
    /**
     * Equality and hash depend only on primaryIdentity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandIdentity2) return false
        return this.primaryIdentity == other.primaryIdentity
    }

    override fun hashCode(): Int = this.primaryIdentity.hashCode()

    override fun toString(): String = "BrandIdentity(primaryIdentity=${this.primaryIdentity})"
}
