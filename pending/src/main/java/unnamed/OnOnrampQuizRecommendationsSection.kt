/*
 * Holds the recommended content type for a quiz recommendations section.
 */
package unnamed

data class OnOnrampQuizRecommendationsSection(val recommendedContentType: RecommendedContentType)
