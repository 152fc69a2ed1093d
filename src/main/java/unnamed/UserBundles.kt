/*
 * Wraps a list of bundles, and toString labels it User, not UserBundles.
 */
package unnamed

public data class UserBundles(
    public val bundles: List<*>,
) {
    override fun toString(): String = "User(bundles=" + bundles + ")"
}
