/*
 * Holds a category's id and name as an immutable value.
 */
package unnamed

data class Category(
    val id: String,
    val name: String,
)
