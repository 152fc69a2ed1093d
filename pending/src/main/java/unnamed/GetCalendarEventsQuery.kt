/*
 * Builds an Apollo GraphQL query that fetches one page of calendar events and parses the response
 * with EventsCalendarAdapter. The nested Operation object supplies the operation id and document
 * text. serializeVariables always writes a page size of 20, and writes endCursor only when one is
 * given; the document passes endCursor as the connection's after argument. equals, hashCode and
 * toString depend only on endCursor, so two queries with the same cursor count as the same
 * request.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

class GetCalendarEventsQuery(
  val endCursor: Optional<String?>,
) : Query {
  override fun id(): String = Operation.OPERATION_ID

  override fun document(): String = Operation.OPERATION_DOCUMENT

  override fun name(): String = "GetCalendarEvents"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The page size is fixed at 20
    writer.name("first")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, 20)
    // An Absent Optional leaves the endCursor key out of the variables entirely, while
    // Present(null) still writes the key with a JSON null value.
    if (endCursor is Present) {
      writer.name("endCursor")
      // present() unwraps the Present wrapper so that only the inner nullable string reaches the
      // writer.
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, endCursor)
    }
  }

  /**
   * Parses the response's data object through EventsCalendarAdapter.
   */
  override fun adapter() = Adapters.obj(EventsCalendarAdapter, false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCalendarEventsQuery) return false
    return endCursor == other.endCursor
  }

  /**
   * The page size is a constant, so the constant term has no effect on which queries hash apart.
   * Hashing agrees with equals because equal cursors always give equal hashes.
   */
  override fun hashCode(): Int = 20.hashCode() * 31 + endCursor.hashCode()

  override fun toString(): String = "GetCalendarEventsQuery(first=20, endCursor=$endCursor)"

  object Operation {
    const val OPERATION_ID: String = "7d22c4f602ada894de96495f790ea015c8840e7cfffe5119b3ef9ecc0c6185ff"

    /**
     * The document declares $first as Int!, which matches the page size that is always written,
     * and $endCursor as a nullable String, which matches its optional write.
     */
    const val OPERATION_DOCUMENT: String = "query GetCalendarEvents(\$first: Int!, \$endCursor: String) { eventsCalendar(first: \$first, after: \$endCursor) { __typename ...eventItemsFragmentGQL } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }"
  }
}
