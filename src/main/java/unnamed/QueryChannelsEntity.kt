/*
 * Keeps a channel query's id, filter, channel sort order and a list of cids together.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

data class QueryChannelsEntity(
  val id: String,
  val filter: FilterObject,
  val querySort: QuerySorter<Channel>,
  val cids: List<String>
)
