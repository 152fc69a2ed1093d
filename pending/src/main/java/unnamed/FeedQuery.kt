/*
 * Describes the GetNetworkFeeds GraphQL query: its id, document and name, the serialization of its
 * variables and the adapter that parses the response. The page size is a constant 20 and is always
 * written, while cursor, networkIds and sortOrder are each optional. The server returns a feed
 * page after the cursor, filtered by network ids and sorted, together with the unseen notification
 * count.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class FeedQuery(
  val cursor: gc4<String?>,
  val networkIds: gc4<List<Any>?>,
  val sortOrder: gc4<EnrollThroughPageInput?>,
) : ztf {
  override fun id(): String = OPERATION_ID

  override fun b(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun c(writer: JsonWriter2, customScalarAdapters: n94) {
    writer.name("amount") 
    // amount is never a property: the literal 20 is written here and also appears in hashCode and
    // toString.
    mh.b.toJson(writer, customScalarAdapters, 20)
    // Only variables that are present get written
    if (cursor is e9e<*>) {
      writer.name("cursor") 
      mh.d(mh.h).write(writer, customScalarAdapters, cursor)
    }
    if (networkIds is e9e<*>) {
      writer.name("networkIds") 
      // Each network id is written with the scalar adapter that customScalarAdapters returns for
      // the uuid4 type, inside list and nullability wrappers.
      mh.d(mh.b(mh.a(customScalarAdapters.f(IdScalarType.Companion.uuid4)))).write(writer, customScalarAdapters, networkIds)
    }
    if (sortOrder is e9e<*>) {
      writer.name("sortOrder") 
      mh.d(mh.b(EnrollThroughPageInputAdapter.iEnum)).write(writer, customScalarAdapters, sortOrder)
    }
  }

  override fun a(): u0e = mh.c(FeedQuery_ResponseAdapter.FeedDataAdapter.INSTANCE, false)

  /**
   * Equality leaves out amount because every instance uses the same 20.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FeedQuery) {
      return false
    }
    return  cursor == other.cursor 
    && networkIds == other.networkIds 
    && sortOrder == other.sortOrder}

  override fun hashCode(): Int {
    // The hash starts from the constant amount, folds in cursor and networkIds through combineHash
    // with multiplier 31, and adds sortOrder last.
    var result = 20.hashCode() * 31
    result = AdapterWriter.combineHash( cursor, result, 31)
    result = AdapterWriter.combineHash( networkIds, result, 31)
    return sortOrder.hashCode() + result
  }

  override fun toString(): String {
      return "GetNetworkFeedsQuery(amount=${20}, cursor=$cursor, networkIds=$networkIds, sortOrder=${sortOrder})"
  }

  companion object {
    const val OPERATION_ID: String = "5a1df5d68e6a9d92bd1bd2cb7143827e5586ce6de6da91b9fe9864f39bc61882"

    /**
     * The feed selection pulls in feedFragmentGQL, which in turn nests the post, network, image
     * and page info fragments defined after it. The response adapter reads exactly this shape.
     */
    val OPERATION_DOCUMENT: String = "query GetNetworkFeeds(\$amount: Int!, \$cursor: String, \$networkIds: [UUID4!], \$sortOrder: FeedSortOrder) { feed(first: \$amount, sortOrder: \$sortOrder, after: \$cursor, networkIds: \$networkIds) { __typename ...feedFragmentGQL } unseenNotificationsCount { count } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment feedFragmentGQL on FeedItemConnection { pinnedPostsCount edges { node { __typename ... on AnnouncementList { id } ... on Post { __typename ...postFragmentGQL } ... on Event { id } } } pageInfo { __typename ...pageInfoFragmentGQL } }"

    val OPERATION_NAME: String = "GetNetworkFeeds"
  }
}
