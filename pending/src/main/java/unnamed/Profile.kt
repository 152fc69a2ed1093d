/*
 * Holds a profile's chat permissions, which may be null.
 */
package unnamed

data class Profile(
    val permissions: ChatAccessData?
)
