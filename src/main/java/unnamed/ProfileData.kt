/*
 * Wraps nullable permissions, and toString reports it as Profile rather than ProfileData.
 */
package unnamed

data class ProfileData(val permissions: Permissions?) {

    override fun toString(): String = "Profile(permissions=$permissions)"
}
