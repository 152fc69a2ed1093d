package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of QuoteOfTheDayQuery: the quoteOfTheDay object, null when the server sends none.
 */
public data class QuoteOfTheDayData(
  public val quoteOfTheDay: QuoteOfTheDay?,
) : Query.Data

public data class QuoteAuthor(
  public val id: String,
  public val name: String?,
  public val avatarAsset: QuoteAuthorAvatarAsset?,
)

public data class QuoteAuthorAvatarAsset(
  public val url: String?,
)
