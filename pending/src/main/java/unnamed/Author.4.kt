/*
 * Immutable value holding an author's name, with data-class equality and copy.
 */
package unnamed

public data class Author(
    val name: String
)
