/*
 * Holds a channel list's loading flags, items and search text; only isLoadingMore has a default,
 * false.
 */
package unnamed

public data class ChannelsState(
  public val isLoading: Boolean,
  public val isLoadingMore: Boolean = false,
  public val endOfChannels: Boolean,
  public val channelItems: List<Any>,
  public val searchQuery: String,
)
