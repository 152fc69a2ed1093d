/*
 * Holds a role's name, identifiers, permission strings and optional badge.
 */
package unnamed

import java.util.ArrayList

data class Role(
    val name: String,
    val networkId: String,
    val roleId: String,
    val permissions: ArrayList<String>,
    val badge: Badge3?,
)
