/*
 * Holds one id, and its toString labels the value as Release.
 */
package unnamed

data class IdInput2(
    val id: String,
) {
    override fun toString(): String = "Release(id=$id)"
}
