/*
 * Holds a nullable id and name; toString labels the output AdminDivision.
 */
package unnamed

data class CurrentCityAdminDivision(
    val id: Int?,
    val name: String?
) {
    override fun toString(): String = "AdminDivision(id=$id, name=$name)"
}
