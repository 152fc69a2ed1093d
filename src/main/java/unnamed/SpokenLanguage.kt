/*
 * Describes a spoken language by id, display name and two-letter code, any of which may be null.
 */
package unnamed

data class SpokenLanguage(
	val id: Int?,
	val displayName: String?,
	val iso2Code: String?
)
