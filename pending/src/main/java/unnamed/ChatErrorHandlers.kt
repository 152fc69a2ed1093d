/*
 * Implements the send-reaction, delete-reaction, query-members and create-channel error callbacks.
 * Each callback passes its arguments unchanged to one of the four handlers given at construction
 * and returns that handler's MappedCall. The class keeps no state besides those four references,
 * so the callbacks need no particular order. Ordering between instances never depends on their
 * contents.
 */
package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Combines the reaction, channel and member error handlers into one object and forwards each
 * call to the matching handler.
 */
public class ChatErrorHandlers(
  public val deleteReactionErrorHandler: DeleteReactionHandler,
  public val createChannelErrorHandler: ChannelCreator,
  public val queryMembersErrorHandler: QueryMembersDelegate,
  public val sendReactionErrorHandler: ReactionCallFactory,
) : DeleteReactionContract,
    ChannelCreatorApi, QueryMembersContract, ErrorHandler2,
    Comparable<ChatErrorHandlers> {

  /**
   * The send path calls sendReactionErrorHandler.enqueueReaction, not a handle method, and passes
   * enforceUnique and currentUser through as given.
   */
  override fun handleSendReactionError(
    originalCall: Call2,
    reaction: Reaction,
    enforceUnique: Boolean,
    currentUser: User,
  ): MappedCall = sendReactionErrorHandler.enqueueReaction(originalCall, reaction, enforceUnique,
      currentUser)

  override fun handleDeleteReactionError(
    originalCall: Call2,
    cid: String?,
    messageId: String,
  ): MappedCall = deleteReactionErrorHandler.deleteReaction(originalCall, cid, messageId)

  // Every instance has the same priority.
  override fun compareTo(other: ChatErrorHandlers): Int = 1.compareTo(1)

  /**
   * The paging values offset and limit and the already-loaded members list reach queryMembers
   * untouched, and nothing here checks their bounds.
   */
  override fun handleQueryMembersError(
    originalCall: Call2,
    channelType: String,
    channelId: String,
    offset: Int,
    limit: Int,
    filter: FilterObject,
    sort: QuerySortByField<Member>,
    members: List<Member>,
  ): MappedCall = queryMembersErrorHandler.queryMembers(originalCall, channelType, channelId,
      offset, limit, filter, sort, members)

  override fun handleCreateChannelError(
    originalCall: Call2,
    channelType: String,
    channelId: String,
    memberIds: List<String>,
    extraData: Map<String, Any>,
  ): MappedCall = createChannelErrorHandler.createChannel(originalCall, channelType, channelId,
      memberIds, extraData)
}
