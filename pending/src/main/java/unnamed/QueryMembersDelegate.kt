/*
 * Answers a member query from the local cache: the original call is wrapped so that, run in the
 * given scope, it reads the channel's members from channelRepository with the same offset, limit
 * and sort and returns them as a success.
 */
package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySortByField

internal class QueryMembersDelegate(
  private val channelRepository: ChatCacheDao,
  private val clientState: ClientState,
  private val scope: ChannelScope
) : QueryMembersContract {

  private val logger by taggedLogger("QueryMembersError")

  override fun queryMembers(
    originalCall: Call2<List<Member>>,
    channelType: String,
    channelId: String,
    offset: Int,
    limit: Int,
    filter: FilterObject,
    sort: QuerySortByField<Member>,
    members: List<Member>
  ): MappedCall<List<Member>> {
    return originalCall.wrapInScope(scope) {
      logger.v {
        "[queryMembers] cid: $channelType:$channelId"
      }
      // A null from the repository becomes an empty list, so a cache miss gives an empty success
      // rather than null.
      val cachedMembers = channelRepository
        .selectMembersForChannel(
          channelType,
          channelId,
          offset,
          limit,
          sort
        ) ?: emptyList()

      cachedMembers.right()
    }
  }
}
