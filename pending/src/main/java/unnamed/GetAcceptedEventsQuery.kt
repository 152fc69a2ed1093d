/*
 * Describes a GraphQL query that fetches one page of accepted events, with a fixed size of 20 and
 * an optional starting cursor, along with counts of the user's own and past events. The response
 * is parsed through EventListsAdapter, and serializeVariables writes the variables. equals,
 * hashCode and toString depend only on endCursor and the constant page size.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query

public class GetAcceptedEventsQuery(
  public val endCursor: Input<String?>,
) : Query<AcceptedEventsData> {
  override fun id(): String = "fec543e55e7693e9b479b61289e86f690db4ad7e308a9a3b7869509ed08a9dbd"

  override fun name(): String = "GetAcceptedEvents"

  override fun adapter(): ObjectAdapter<AcceptedEventsData> = Adapters.optional(EventListsAdapter,
      false)

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    // first is not a constructor parameter, so every instance sends 20, the same page size that
    // toString and hashCode use.
    writer.name("first")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, 20)
    // An absent endCursor leaves the variable out of the JSON entirely, while a PresentInput
    // writes the key even when it holds null.
    if (endCursor is PresentInput<*>) {
      writer.name("endCursor")
      Adapters.nonNullList(Adapters.nullableStringAdapter)
        .toJson(writer, customScalarAdapters, endCursor)
    }
  }

  /**
   * The query text asks for acceptedEvents with first and after, and for myEvents and pastEvents
   * with first: 1 only to read their count. It also carries the fragments those selections spread.
   */
  override fun document(): String =
      "query GetAcceptedEvents(\$first: Int!, \$endCursor: String) { acceptedEvents(first: \$first, after: \$endCursor) { __typename ...eventItemsFragmentGQL } myEvents(first: 1) { count } pastEvents(first: 1) { count } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }"

  /**
   * Only endCursor is compared, because first is the same constant in every instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAcceptedEventsQuery) return false
    if (endCursor != other.endCursor) return false
    return true
  }

  // The page size is fixed at 20 and still takes part in the hash.
  override fun hashCode(): Int = 20.hashCode() * 31 + endCursor.hashCode()

  override fun toString(): String = "GetAcceptedEventsQuery(first=20, endCursor=$endCursor)"
}
