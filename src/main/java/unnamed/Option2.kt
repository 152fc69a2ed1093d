/*
 * Plain pair of strings with data-class equality, hashing and copy.
 */
package unnamed

data class Option(val key: String, val value: String)
