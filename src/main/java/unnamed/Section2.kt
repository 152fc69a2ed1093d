/*
 * Holds an optional type and Media2; toString labels it Section rather than Section2.
 */
package unnamed

data class Section2(
    val type: String?,
    val media: Media2?
) {
    override fun toString(): String = "Section(type=$type, media=$media)"
}
