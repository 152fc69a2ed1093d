package unnamed

/**
 * Plain value holder; no range is enforced on rating here.
 */
data class RatePageInput(
    val feedback: AppUtils2,
    val pageId: String,
    val rating: Double
)
