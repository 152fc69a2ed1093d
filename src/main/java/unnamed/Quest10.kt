/*
 * Prints with the label Quest rather than the class name.
 */
package unnamed

data class Quest10(
    val id: String?,
    val resources: List<Any?>?,
) {
    override fun toString(): String = "Quest(id=$id, resources=$resources)"
}
