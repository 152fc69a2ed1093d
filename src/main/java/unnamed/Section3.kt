/*
 * Value type identifying a section only by its type string, so two sections are equal exactly when
 * their strings match.
 */
package unnamed

internal data class Section(val type: String)
