/*
 * Pairs an optional badge with a name, and toString labels it Role.
 */
package unnamed

data class Role3(
    val badge: Badge6?,
    val name: String
) {
    override fun toString(): String {
        return "Role(badge=${badge}, name=${name})"
    }
}
