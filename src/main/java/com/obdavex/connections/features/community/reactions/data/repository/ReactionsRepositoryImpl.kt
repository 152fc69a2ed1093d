/*
 * Keeps paginated lists of the users who reacted to a post or comment, keyed by the reaction type
 * string the caller passes. The lists are fetched 20 at a time from the remote data source.
 * Initial loads drop whatever is stored for that type and fetch again. Next-page loads read the
 * stored end cursor and append. Every save publishes a copy of the whole map to a state flow,
 * which observeReactions narrows to one type's list and paging flags. Per-type reaction counts
 * come from the local data source instead.
 */
package com.obdavex.connections.features.community.reactions.data.repository

import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel
import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel.ReactionItemModel
import com.obdavex.connections.features.community.reactions.data.datasource.ReactionsLocalDataSource
import com.obdavex.connections.features.community.reactions.data.remote.ReactionsRemoteDataSource
import com.obdavex.connections.features.community.reactions.domain.model.ReactionFilterType
import com.obdavex.connections.features.community.reactions.domain.model.ReactionTypesModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class ReactionsRepositoryImpl constructor(
  private var reactionsLocalDataSource: ReactionsLocalDataSource,
  private var reactionsRemoteDataSource: ReactionsRemoteDataSource
) : ReactionsRepository {

  /**
   * Maps the type string to the newest page info, paired with every item loaded so far for that
   * type.
   */
  private val reactionMap = mutableMapOf<String, Pair<PageEntity, List<ReactionItemModel>>>()
  /**
   * Starts empty, so an observer sees an empty list with loading off until the first save for its
   * type.
   */
  private val observePostReactionFlow = MutableStateFlow<Map<String, Pair<PageEntity, List<ReactionItemModel>>>>(emptyMap())

  /**
   * Matching is exact and case-sensitive. Any other string, including "ALL" or "like", falls
   * through to the "all" key.
   */
  private fun getCommentsReactionPaginationType(type: String) =
    when (type) {
      "HUG" -> "reactions_comments_pagination_huge"
      "SAD" -> "reactions_comments_pagination_sad"
      "LIKE" -> "reactions_comments_pagination_like"
      "LOVE" -> "reactions_comments_pagination_love"
      "LAUGH" -> "reactions_comments_pagination_laugh"
      else -> "reactions_comments_pagination_all"
    }

  private fun getPostReactionPaginationType(type: String) =
    when (type) {
      "HUG" -> "reactions_post_pagination_huge"
      "SAD" -> "reactions_post_pagination_sad"
      "LIKE" -> "reactions_post_pagination_like"
      "LOVE" -> "reactions_post_pagination_love"
      "LAUGH" -> "reactions_post_pagination_laugh"
      else -> "reactions_post_pagination_all"
    }

  // Appends the new page to the items already stored for this type and publishes a snapshot.
  private fun saveReaction(
    type: String,
    value: Pair<PageEntity, List<ReactionItemModel>>
  ) {
    val newList = ArrayList<ReactionItemModel>()
    // On the first page for a type there is no entry, so the list holds only the new items.
    reactionMap[type]?.let { savedValue ->
      newList.addAll(savedValue.second)
    }
    newList.addAll(value.second)
    // Page info is replaced by the latest page while items accumulate. For example, 20 stored
    // items plus 20 new ones give 40 items with the second page's cursor.
    reactionMap[type] = Pair(value.first, newList)
    // A copy is published so that later writes to reactionMap do not change a snapshot observers
    // already hold.
    observePostReactionFlow.value = HashMap(reactionMap)
  }

  private fun userFullName(
    firstName: String?,
    lastName: String?
  ) = when {
    // Worked cases: ("Ann", "Lee") gives "Ann Lee", (null, "Lee") gives "Lee", and ("Ann", null)
    // gives "Ann". With both null, the name is empty.
    firstName != null && lastName != null -> "$firstName $lastName"
    firstName == null && lastName != null -> lastName
    else -> firstName.orEmpty()
  }

  /**
   * Loads the first 20 reactions of the given type for a comment and replaces any list stored for
   * that type.
   */
  override suspend fun getInitialCommentReactions(
    commentId: String,
    type: String
  ) {
    // The cursor comes from a freshly built PageEntity holding only the pagination key, not from
    // reactionMap.
    val cursor: String? = PageEntity(getCommentsReactionPaginationType(type)).endCursor

    val reactionType = ReactionFilterType.safeValueOf(type)

    (
      reactionsRemoteDataSource.getCommentsReactions(20, cursor, commentId, reactionType)
    ).handleResult()
      .run {
        // Removing the entry before saveReaction turns its append into a replace, so a reload does
        // not duplicate items.
        reactionMap.remove(type)
        // A missing comment, reaction connection or edge list gives an empty page. A null edge or
        // node inside the list throws.
        val list = postComment?.reactions?.edges?.map {
          val node = it!!.node!!
          ReactionItemModel(
            commentId,
            node.user.id,
            node.user.auth0UserId,
            ReactionFilterType.safeValueOf(node.reaction.name),
            node.user.avatar,
            userFullName(node.user.firstName, node.user.lastName)
          )
        } ?: emptyList()

        // Comment page info is reached through its fragment, while the post queries read pageInfo
        // directly.
        val pageInfoFragmentGQL = postComment?.reactions?.pageInfo?.fragments?.pageInfoFragmentGQL

        // A null hasNextPage counts as false, so observers see canLoadMore false.
        saveReaction(
          type, PageEntity(
            getPostReactionPaginationType(type),
            endCursor = pageInfoFragmentGQL?.endCursor,
            hasNextPage = pageInfoFragmentGQL?.hasNextPage == true
          ) to list
        )
      }
  }

  /**
   * Loads the first 20 reactions of the given type for a post and replaces any list stored for
   * that type. It follows the same steps as the comment path.
   */
  override suspend fun getInitialPostReactions(
    postId: String,
    type: String
  ) {
    val cursor: String? = PageEntity(getCommentsReactionPaginationType(type)).endCursor

    val reactionType =
      ReactionFilterType.safeValueOf(type)

    (reactionsRemoteDataSource.getPostReactions(20, cursor, postId, reactionType)).handleResult()
      .run {
        // The clear happens only once the fetch has returned, so items stored before stay visible
        // while the request runs.
        reactionMap.remove(type)
        val pageInfoFragmentGQL = post?.reactions?.pageInfo

        val list = post?.reactions?.edges?.map {
          // The user id goes through toString here, unlike in the comment mapping.
          val node = it!!.node!!
          ReactionItemModel(
            postId,
            node.user.id.toString(),
            node.user.auth0UserId,
            ReactionFilterType.safeValueOf(node.reaction.name),
            node.user.avatar,
            userFullName(node.user.firstName, node.user.lastName)
          )
        } ?: emptyList()

        saveReaction(
          type, PageEntity(
            getPostReactionPaginationType(type),
            endCursor = pageInfoFragmentGQL?.endCursor,
            hasNextPage = pageInfoFragmentGQL?.hasNextPage == true
          ) to list
        )
      }
  }

  /**
   * Fetches the comment page after the stored cursor and appends it to the list for this type.
   */
  override suspend fun getNextReactionComments(
    commentId: String,
    type: String
  ) {
    // This relies on an earlier initial load. With no entry for the type, the cursor is null.
    val pageInfo: PageEntity? = reactionMap[type]?.first
    val cursor = pageInfo?.endCursor
    val reactionType = ReactionFilterType.safeValueOf(type)
    (
      reactionsRemoteDataSource.getCommentsReactions(20, cursor, commentId, reactionType)
    ).handleResult()
      .run {
        val list = postComment?.reactions?.edges?.map {
          val node = it!!.node!!
          ReactionItemModel(
            commentId,
            node.user.id,
            node.user.auth0UserId,
            ReactionFilterType.safeValueOf(node.reaction.name),
            node.user.avatar,
            userFullName(node.user.firstName, node.user.lastName)
          )
        } ?: emptyList()

        val pageInfoFragmentGQL = postComment?.reactions?.pageInfo?.fragments?.pageInfoFragmentGQL

        saveReaction(
          type, PageEntity(
            getPostReactionPaginationType(type),
            endCursor = pageInfoFragmentGQL?.endCursor,
            hasNextPage = pageInfoFragmentGQL?.hasNextPage == true
          ) to list
        )
      }
  }

  /**
   * Fetches the post page after the stored cursor and appends it to the list for this type.
   */
  override suspend fun getNextReactionPost(
    postId: String,
    type: String
  ) {
    // With no stored entry for the type, the request goes out with a null cursor and its items are
    // appended as they come.
    val pageInfo: PageEntity? = reactionMap[type]?.first
    val cursor = pageInfo?.endCursor
    val reactionType = ReactionFilterType.safeValueOf(type)
    (reactionsRemoteDataSource.getPostReactions(20, cursor, postId, reactionType)).handleResult()
      .run {
        val list = post?.reactions?.edges?.map {
          val node = it!!.node!!
          ReactionItemModel(
            postId,
            node.user.id.toString(),
            node.user.auth0UserId,
            ReactionFilterType.safeValueOf(node.reaction.name),
            node.user.avatar,
            userFullName(node.user.firstName, node.user.lastName)
          )
        } ?: emptyList()
        val pageInfoFragmentGQL = post?.reactions?.pageInfo

        saveReaction(
          type, PageEntity(
            getPostReactionPaginationType(type),
            endCursor = pageInfoFragmentGQL?.endCursor,
            hasNextPage = pageInfoFragmentGQL?.hasNextPage == true
          ) to list
        )
      }
  }

  /**
   * Returns the ALL entry first, then one entry per reaction type listed by the local source.
   */
  override fun getReactionTypes(
    id: String,
    isPost: Boolean
  ): List<ReactionTypesModel> {

    val listOfTypes = arrayListOf<ReactionTypesModel>()

    if (isPost) {
      val post = reactionsLocalDataSource.getPostReactionTypes(id)
      listOfTypes += ReactionTypesModel(
        post?.let {
          // The post total adds one when myReaction is set. For example, reactionsPostCount 4 plus
          // the viewer's own reaction gives 5. A missing post gives 0.
          if (it.myReaction != null)
            it.reactionsPostCount.plus(1)
          else it.reactionsPostCount
        } ?: 0, id, isPost, ReactionFilterType.ALL
      )
      // Per-type counts are used as stored, with no own-reaction adjustment.
      post?.reactionsUsersTypes?.forEach {
        listOfTypes += ReactionTypesModel(
          it.count, id, isPost, ReactionFilterType.safeValueOf(it.reaction?.name)
        )
      }
    } else {
      // Comments take reactionsCount as the total directly, with no myReaction check. A missing
      // comment gives 0 and no per-type entries.
      val post = reactionsLocalDataSource.getCommentsReactionTypes(id)
      listOfTypes += ReactionTypesModel(
        post?.reactionsCount ?: 0, id, isPost, ReactionFilterType.ALL
      )
      post?.reactionsUsers?.forEach {
        listOfTypes += ReactionTypesModel(
          it.count, id, isPost, ReactionFilterType.safeValueOf(it.reaction?.name)
        )
      }
    }
    return listOfTypes
  }

  override fun observeReactions(
    id: String,
    type: String
  ): Flow<ReactionModel> {
    // Each snapshot is narrowed to the requested type. A type with no entry maps to an empty list,
    // not loading and no more pages.
    return observePostReactionFlow.map {
      ReactionModel(
        reactionsList = EpoxyPaginationData(
          list = it[type]?.second ?: emptyList(),
          isLoadingMore = (it[type]?.first?.isLoadingMore == true),
          canLoadMore = (it[type]?.first?.hasNextPage == true),
        )
      )
    }
  }
}
