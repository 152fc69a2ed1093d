/*
 * Holds one IdentityType value, with data-class equality and copying.
 */
package unnamed

data class BrandIdentity(
    val primaryIdentity: IdentityType,
)
