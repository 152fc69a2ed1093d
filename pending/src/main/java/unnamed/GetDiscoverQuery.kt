/*
 * Describes the GetDiscover GraphQL query: a fixed operation id and name, the query text with
 * every fragment it uses, and an adapter made by passing DiscoverAdapter to mh.c. The query asks
 * for the discover categories, each with its first 10 events, and for the first 20 invited events
 * together with their count. It takes no variables, so any two instances are interchangeable, and
 * equals and hashCode treat them as the same.
 */
package unnamed

import kotlin.jvm.internal.Reflection

class GetDiscoverQuery() : ztf {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun a(): u0e = mh.c(DiscoverAdapter, false)

  override fun c(writer: tla, customScalarAdapters: n94) {
    // The query takes no variables.
  }

  override fun b(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Compares the exact runtime class rather than using an instance check; since the class holds no
   * state, any two instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetDiscoverQuery::class.java

  /**
   * Every instance returns the hash of the same Kotlin class object, which is consistent with
   * equals.
   */
  override fun hashCode(): Int {
    val result = Reflection.getOrCreateKotlinClass(GetDiscoverQuery::class.java).hashCode()
    return result
  }

  companion object {
    val OPERATION_ID: String = "edf11d18bff16896f26c3b1299ab2bc1372fda772d9464aff07570c5194d3a42"

    val OPERATION_NAME: String = "GetDiscover"

    /**
     * The text uses categoryFragmentGQL and eventItemsFragmentGQL and carries their definitions
     * plus those of every fragment they reach: page info, events, images, locations, users and
     * networks.
     */
    val QUERY_DOCUMENT: String = "query GetDiscover { discover { __typename ...categoryFragmentGQL } invitedEvents(first: 20) { __typename count ...eventItemsFragmentGQL } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }  fragment categoryFragmentGQL on EventCategory { id title code allEvents(first: 10) { __typename ...eventItemsFragmentGQL } }"
  }
}
