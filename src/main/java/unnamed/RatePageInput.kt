/*
 * Page rating input: page id, numeric rating and Apollo-optional feedback.
 */
package unnamed

import com.apollographql.apollo3.api.Optional

data class RatePageInput(
    val feedback: Optional<String?>,
    val pageId: String,
    val rating: Double
)
