/*
 * Describes the RejectEvent GraphQL mutation for one event id. It writes that id as the eventId
 * variable and supplies the query text with its fragments and a fixed id string. It returns mh.c
 * applied to RejectEventAdapter. Being a data class, two instances are equal when their event ids
 * match.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class RejectEventMutation(val eventId: String

) : Operation3 {



    /**
     * Matches the operation name declared in the document string.
     */
    override fun name(): String="RejectEvent"



    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: n94) {
        writer.name("eventId")
        // The value goes through customScalarAdapters.f(Uuids) rather than being written as a
        // plain string, in line with the UUID4 type the document declares for this variable.
        customScalarAdapters.f(Uuids).a(writer, customScalarAdapters, eventId)
    }

    override fun adapter(): ResponseAdapter4 {
        return mh.c(RejectEventAdapter, false)
    }

    /**
     * rejectEvent selects eventFragmentGQL, which in turn uses the image, event location, user and
     * network fragments defined in the same string, so every fragment must stay in this text.
     */
    override fun document(): String =
        "mutation RejectEvent(\$eventId: UUID4!) { rejectEvent(id: \$eventId) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"

    override fun id(): String ="1a570dbbc91ace7d410cc8ea23b1aa08f7450fda2681f71f82428226277da971"


}
