/*
 * Immutable pair of a non-null id and name, with data-class equality and copy.
 */
package unnamed

data class OnQuest(
    val id: String,
    val name: String
)
