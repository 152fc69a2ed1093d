/*
 * Holds an optional numeric id and an optional name; either may be null.
 */
package unnamed

data class AdminDivision(
    val id: Int?,
    val name: String?,
)
