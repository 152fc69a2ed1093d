/*
 * Describes the GetEventDetails GraphQL query for one event id for the Apollo client. document
 * gives the query text, id a fixed identifier string and name the operation name. serialize writes
 * the eventId variable, and adapter parses the response data through EventAdapter7.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class GetEventDetailsQuery(
  val eventId: String,
) : Query2<Data> {
    override fun adapter() = Adapters.obj(EventAdapter7, false)

    /**
     * The query asks for the event by id and expands eventFragmentGQL, which pulls in the image,
     * location, user and network fragments; every fragment it uses is defined in this same string.
     */
    override fun document() =
        "query GetEventDetails(\$eventId: UUID4!) { event(id: \$eventId) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"

    override fun id() = "fe4f9b8a9fb462a7d8c824153507e76adabe360cd9235eb00965b6fba56dd255"

    override fun name() = "GetEventDetails"

    override fun serialize(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("eventId")
        // eventId is written through the adapter registered for the UUID4 scalar, so its value
        // must be in a form that adapter accepts.
        customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, eventId)
    }
}
