package unnamed

class HttpStatusCodes : StatusCodeFilter {
	companion object {
		/**
		 * Among 5xx codes only 501 is listed; other server errors are left out.
		 */
		val ignoredStatusCodes = setOf(
			300, 301, // Redirects
			404, 405, 410, 414, // HTTP client errors
			501, // Server side missing functionality
		)
	}
}
