/*
 * Wraps an Events value; its text form is labelled GlobalSearch.
 */
package unnamed

data class GlobalSearch3(
    val events: Events
) {
    override fun toString(): String = "GlobalSearch(events=$events)"
}
