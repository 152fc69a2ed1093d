/*
 * Describes the GetHostingEvents GraphQL operation, which fetches one page of the user's own
 * events. It returns the operation name, the id, the document text and the response adapter. It
 * writes the variables first and endCursor, where first is always 20 and is not a property.
 * Equality comes from the data class and compares only endCursor.
 */
package unnamed

/**
 * `GetHostingEvents` query with a fixed page size of 20 and an optional end cursor.
 */
data class GetHostingEventsQuery(
  val endCursor: gc4,
) : ztf {
  override fun name(): String = "GetHostingEvents"

  override fun id(): String = "b54da0439c0929bb56022ccccf02339b17172ab5986e4d73b4b9c3415c760d84"

  /**
   * The document pages myEvents with first/after and pulls each edge's event through nested
   * fragments covering images, location, the owning user with roles, and the invited networks.
   */
  override fun b(): String = "query GetHostingEvents(\$first: Int!, \$endCursor: String) { myEvents(first: \$first, after: \$endCursor) { __typename ...eventItemsFragmentGQL count } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }"

  override fun a(): u0e = mh.c(GetHostingEventsQueryDataAdapter, false)

  /**
   * Variables are written in order: first, then endCursor. endCursor is written only when it is an
   * e9e; otherwise the key is left out of the request.
   */
  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("first")
    // The page size is the literal 20, so every request asks for 20 events whatever the caller
    // has.
    mh.b.a(writer, customScalarAdapters, 20)
    if (endCursor is e9e) {
      writer.Z("endCursor")
      mh.d(mh.h).d(writer, customScalarAdapters, endCursor)
    }
  }

  /**
   * Folds the constant page size in first. For example, an endCursor hashing to 5 gives 20*31+5 =
   * 625.
   */
  override fun hashCode(): Int = 20.hashCode() * 31 + endCursor.hashCode()

  /**
   * Reports first=20 even though first is not a constructor property.
   */
  override fun toString(): String = "GetHostingEventsQuery(first=20, endCursor=$endCursor)"
}
