/*
 * Describes the CreateEvent GraphQL mutation for Apollo. id, document and name return fixed
 * companion constants, serializeVariables writes the variables JSON, and adapter reads the
 * response through CreateEventData. title and startDate are always written. The six wrapped fields
 * are written only when their wrapper is an e9e instance; otherwise the key is left out of the
 * JSON entirely. Every variable name written here must match one declared in OPERATION_DOCUMENT.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Event create mutation
 */
data class CreateEventMutation(
    val title: String,
    val text: AppUtils2<String?>,
    val eventLocation: AppUtils2<EventsLocation?>,
    val startDate: String,
    val endDate: AppUtils2<String?>,
    val images: AppUtils2<List<UploadsCreate?>?>,
    val timezoneId: AppUtils2<String?>,
    val conferenceLink: AppUtils2<String?>
) : Operation3 {
    override fun id(): String =
        OPERATION_ID

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: n94
    ) {
        writer.name("title")
        mh.a.a(writer, customScalarAdapters, title)
        // The type check comes before writing the name, so a skipped field leaves no stray key in
        // the writer.
        if (text is e9e<*>) {
            writer.name("text")
            mh.d(mh.h)
                .d(writer, customScalarAdapters, text)
        }
        if (eventLocation is e9e<*>) {
            writer.name("eventLocation")
            mh.d(mh.b(mh.c(KindedAdapter.locationInput, false)))
                .d(writer, customScalarAdapters, eventLocation)
        }
        writer.name("startDate")
        // startDate is serialized through the NaiveDateTimeScalar type's entry in
        // customScalarAdapters, to match its NaiveDateTime! declaration. endDate below uses the
        // same scalar type.
        customScalarAdapters.f(NaiveDateTimeScalar.type).a(writer, customScalarAdapters, startDate)
        if (endDate is e9e<*>) {
            writer.name("endDate")
            mh.d(mh.b(customScalarAdapters.f(NaiveDateTimeScalar.type)))
                .d(writer, customScalarAdapters, endDate)
        }
        if (images is e9e<*>) {
            writer.name("images")
            // images maps to the [UploadsCreate] variable in the document. Its items are
            // serialized with ScalarAdapters.fileInputAdapter.
            mh.d(mh.b(mh.a(mh.b(mh.c(ScalarAdapters.fileInputAdapter, false)))))
                .d(writer, customScalarAdapters, images)
        }
        if (timezoneId is e9e<*>) {
            writer.name("timezoneId")
            mh.d(mh.h)
                .d(writer, customScalarAdapters, timezoneId)
        }
        if (conferenceLink is e9e<*>) {
            writer.name("conferenceLink")
            mh.d(mh.h).d(
                writer,
                customScalarAdapters,
                conferenceLink
            )
        }
    }

    override fun adapter(): ResponseAdapter4 =
        mh.c(CreateEventData, false)

    companion object {
        // Returned by id() as the operation's identifier. It is a literal and is not computed from
        // the document text.
        const val OPERATION_ID: String =
            "cce52670561c9501f311b893199f6ecef04e0c13ee9a175d5b1097055dbc4634"

        // Text returned by document(). Each ${'$'} template puts a literal dollar sign into the
        // raw string. The createEvent selection uses eventFragmentGQL, which in turn uses the
        // image, event location, user and network fragments, so all five fragment definitions are
        // included.
        val OPERATION_DOCUMENT: String = """mutation CreateEvent(${'$'}title: String!, ${'$'}text: String, ${'$'}eventLocation: EventsLocation, ${'$'}startDate: NaiveDateTime!, ${'$'}endDate: NaiveDateTime, ${'$'}images: [UploadsCreate], ${'$'}timezoneId: String, ${'$'}conferenceLink: String) { createEvent(title: ${'$'}title, text: ${'$'}text, startDate: ${'$'}startDate, endDate: ${'$'}endDate, images: ${'$'}images, timezoneId: ${'$'}timezoneId, eventLocation: ${'$'}eventLocation, conferenceLink: ${'$'}conferenceLink) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"""

        // Returned by name() and matches the operation name inside the document.
        const val OPERATION_NAME: String = "CreateEvent"
    }
}
