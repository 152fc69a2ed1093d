/*
 * Holds a required media id plus channel and quest ids wrapped in Apollo Optional, which tells an
 * absent field apart from an explicit null.
 */
package unnamed

import com.apollographql.apollo3.api.Optional

public data class FavouriteMediaInput(
  public val channelId: Optional<String?>,
  public val questId: Optional<String?>,
  public val mediaId: String,
) {
  // Hash and text use the field order channelId, mediaId, questId.
  override fun hashCode(): Int {
    // The result equals (channelId × 31 + mediaId) × 31 + questId, using the same three fields as
    // equality.
    var result = channelId.hashCode()
    result = result * 31 + mediaId.hashCode()
    return result * 31 + questId.hashCode()
  }

  override fun toString(): String =
    "FavouriteMediaInput(channelId=$channelId, mediaId=$mediaId, questId=$questId)"
}
