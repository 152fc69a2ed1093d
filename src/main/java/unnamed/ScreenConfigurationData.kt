package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of ScreenConfigurationQuery: the screenConfiguration object, null when the server
 * sends none.
 */
public data class ScreenConfigurationData(
  public val screenConfiguration: ScreenConfiguration?,
) : Query.Data

/**
 * One section of a screen configuration. Each on* field is set only when __typename is that
 * section type.
 */
public data class ScreenSection(
  public val __typename: String,
  public val type: SectionType,
  public val position: Int,
  public val onOnrampQuizRecommendationsSection: OnOnrampQuizRecommendationsSection?,
  public val onPromoBannerSection: OnPromoBannerSection?,
  public val onSeriesMeditationsSection: OnSeriesMeditationsSection?,
) {
  public data class OnOnrampQuizRecommendationsSection(
    public val recommendedContentType: OnrampQuizRecommendedContentType?,
  )

  public data class OnPromoBannerSection(
    public val offerType: OfferType?,
    public val version: Int?,
    public val config: Any?,
  )

  public data class OnSeriesMeditationsSection(
    public val timeOfDay: TimeOfDay?,
    public val series: Series?,
  )

  public data class Series(
    public val id: String,
  )
}
