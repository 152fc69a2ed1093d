/*
 * Holds one page's data as an immutable value, where every field except isFavourite may be null.
 * Equality, hashing and copy are generated from all eighteen constructor properties.
 */
package unnamed

/**
 * Absent values stay null rather than taking defaults, so readers must handle each one. The custom
 * toString lists fields in constructor order, and previousPage and nextPage use different types.
 */
internal data class Page6(
    val id: String?,
    val name: String?,
    val completed: Boolean?,
    val preview: Boolean?,
    val position: Int?,
    val type: String?,
    val groupName: String?,
    val duration: Double?,
    val locked: Boolean?,
    val isFavourite: Boolean,
    val globalId: String?,
    val description: String?,
    val authors: List<Author>?,
    val coverAsset: CoverAsset18?,
    val sections: List<Section>?,
    val tasks: List<Task>?,
    val previousPage: TypedFragment?,
    val nextPage: NextPage?,
) {
    // String form uses the type name "Page"
    override fun toString(): String =
        "Page(id=$id, name=$name, completed=$completed, preview=$preview, position=$position, type=$type, " +
            "groupName=$groupName, duration=$duration, locked=$locked, isFavourite=$isFavourite, globalId=$globalId, " +
            "description=$description, authors=$authors, coverAsset=$coverAsset, sections=$sections, tasks=$tasks, " +
            "previousPage=$previousPage, nextPage=$nextPage)"
}
