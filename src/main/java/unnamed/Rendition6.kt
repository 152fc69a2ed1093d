/*
 * Holds a rendition's id, URL, status and file size, printed under the name Rendition.
 */
package unnamed

data class Rendition6(
        val id: String?,
        val url: String?,
        val status: String?,
        val sizeOfFile: String
) {
    override fun toString(): String =
            "Rendition(id=$id, url=$url, status=$status, sizeOfFile=$sizeOfFile)"
}
