/*
 * Builds deep-link strings by joining the custom scheme, a host and path segments.
 */
package com.obdavex.mva.core.deeplink

object DeeplinkGenerator {
  private fun build(host: String, vararg segments: String): String {
    return buildString {
      append("${DeeplinkConstants.SCHEME}://")
      append(host)
      segments.forEach { append("/$it") }
    }
  }

  /**
   * The first argument fills the host slot, so PROGRAMS becomes the host and COLLECTION the first
   * path segment.
   */
  fun pathwayCollection(id: String) = build(DeeplinkConstants.PROGRAMS, DeeplinkConstants.COLLECTION, id)

  fun quest(id: String) = build(DeeplinkConstants.QUESTS, id)

  fun series(id: String) = build(DeeplinkConstants.SERIES, id)

  fun billing() = build(DeeplinkConstants.PROFILE, DeeplinkConstants.BILLING)

  fun meditations() = build(DeeplinkConstants.MEDITATIONS)

  fun meditationMedia(channelId: String, seriesId: String, mediaId: String) =
    build(
      DeeplinkConstants.MEDITATIONS,
      DeeplinkConstants.CHANNELS, channelId,
      DeeplinkConstants.SERIES, seriesId,
      DeeplinkConstants.MEDIA, mediaId
    )

  fun eveRecommendations() = build(DeeplinkConstants.EVE_RECOMMENDATIONS)

  fun programsDiscover() = build(DeeplinkConstants.PROGRAMS, DeeplinkConstants.DISCOVER)

  fun community() = build(DeeplinkConstants.COMMUNITY)

  fun today() = build(DeeplinkConstants.TODAY)
}
