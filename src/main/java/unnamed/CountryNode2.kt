/*
 * Holds an id, an ISO3 code and a name; its toString prints them under the label Node, not the
 * class name.
 */
package unnamed

data class CountryNode2(
    val id: Int?,
    val iso3Code: String?,
    val name: String?,
) {
    override
    fun toString(): String = buildString {
        append("Node(id=")
        append(id)
        append(", iso3Code=")
        append(iso3Code)
        append(", name=")
        append(name)
        append(')')
    }
}
