package unnamed

internal data class ResourceRendition2(
    val `__typename`: String,
    val resourceRendition: ResourceRendition,
) {
    override fun toString(): String {
        return "Rendition3(__typename=$`__typename`, resourceRendition=$resourceRendition)"
    }
}
