package unnamed

/**
 * Holds a rendition's id, URL and status, any of which may be null.
 */
data class Rendition (
	val id : String?,
	val url : String?,
	val status : String?
)
