/*
 * Holds a resource's typename, id, title, type and optional ResourceCard. toString labels it
 * Resource.
 */
package unnamed

data class Resource2(
    val __typename: String,
    val id: String?,
    val title: String?,
    val type: String?,
    val onResource: ResourceCard?,
) {
    override fun toString(): String =
        "Resource(__typename=$__typename, id=$id, title=$title, type=$type, onResource=$onResource)"
}
