/*
 * Holds a category's id, optional title and type, and its ProgramUi list; toString labels it
 * DiscoverCategoryModel.
 */
package unnamed

data class EventCategoryUi(
    val id: String,
    val title: String?,
    val staticEventType: String?,
    val events: ArrayList<ProgramUi>

) {
    override fun toString(): String =
        "DiscoverCategoryModel(id=$id, title=$title, staticEventType=$staticEventType, events=$events)"
}
