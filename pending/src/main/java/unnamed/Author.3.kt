/*
 * Plain holder for an author's name, id, description and portrait; every field is nullable.
 */
package unnamed

data class Author(
    val name: String?,
    val id: String?,
    val description: String?,
    val portraitAsset: PortraitAsset?,
)
