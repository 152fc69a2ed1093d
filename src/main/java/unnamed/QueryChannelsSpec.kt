/*
 * Pairs a channel filter with a sort order. extraChannels is mutable and, being declared in the
 * body, is left out of equals, hashCode and copy.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

public data class QueryChannelsSpec(
  public val filter: FilterObject,
  public val querySort: QuerySorter<Channel>,
) {
  public var extraChannels: Set<Channel> = emptySet()
}
