/*
 * Holds an author's name as a single-field data class with value equality.
 */
package unnamed

data class Author16(val name: String)
