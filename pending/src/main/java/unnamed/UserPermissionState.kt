/*
 * Holds user permissions and the limitChat flag, and prints itself with the "User" prefix.
 */
package unnamed

data class UserPermissionState(val permissions: UserPermissions?, val limitChat: Boolean) {
    override fun toString(): String = "User(permissions=$permissions, limitChat=$limitChat)"
}
