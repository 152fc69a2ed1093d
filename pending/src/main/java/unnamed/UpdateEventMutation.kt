/*
 * Holds the arguments of an UpdateEvent GraphQL mutation and writes them as the operation's
 * variables. document, name and id return fixed companion strings, and adapter supplies an object
 * adapter built on UpdateEventDataAdapter for reading the response. writeVariables always writes
 * eventId, title and startDate. It writes each OptionalInput field only when that field is a
 * PresentInput, so any other value leaves the key out of the JSON instead of sending null. equals,
 * hashCode and toString are written out over all nine fields.
 */
package unnamed

/**
 * Required arguments are plain Strings; OptionalInput separates "not sent" from "sent", and
 * because the present adapters are nullable, a sent value may still be an explicit null.
 */
data class UpdateEventMutation(
    val eventId: String,
    val title: String,
    val text: OptionalInput,
    val eventLocation: OptionalInput,
    val startDate: String,
    val endDate: OptionalInput,
    val images: OptionalInput,
    val timezoneId: OptionalInput,
    val conferenceLink: OptionalInput,
) : GraphQlOperation {

    override fun document(): String = UpdateEventMutation.OPERATION_DOCUMENT

    override fun name(): String = UpdateEventMutation.OPERATION_NAME

    override fun id(): String = UpdateEventMutation.OPERATION_ID

    override fun adapter(): ResponseAdapter =
        AdapterFactory.objectAdapter(UpdateEventDataAdapter.INSTANCE, false)

    override fun writeVariables(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters) {
        // Keys are written in declaration order, and the UUID and date-time fields are encoded by
        // whatever adapter customScalarAdapters returns for their scalar type, not by the plain
        // string adapter.
        writer.name("eventId")
        customScalarAdapters.adapterFor(Uuid4Scalar.type).toJson(writer, customScalarAdapters, this.eventId)
        writer.name("title")
        AdapterFactory.stringAdapter.toJson(writer, customScalarAdapters, this.title)
        if (this.text is PresentInput) {
            writer.name("text")
            AdapterFactory.presentAdapter(AdapterFactory.nullableStringAdapter).toJsonPresent(
                writer,
                customScalarAdapters,
                this.text
            )
        }

        if (this.eventLocation is PresentInput) {
            writer.name("eventLocation")
            // The adapters nest from outside in: unwrap the PresentInput, allow null, then write a
            // location input object. A present null therefore writes "eventLocation": null.
            AdapterFactory.presentAdapter(
                AdapterFactory.nullableAdapter(
                    AdapterFactory.objectAdapter(
                        KindedAdapter.locationInput,
                        false
                    )
                )
            ).toJsonPresent(writer, customScalarAdapters, this.eventLocation)
        }

        writer.name("startDate")
        customScalarAdapters.adapterFor(NaiveDateTimeScalar.type)
            .toJson(writer, customScalarAdapters, this.startDate)
        if (this.endDate is PresentInput) {
            writer.name("endDate")
            // endDate uses the same NaiveDateTime scalar adapter as startDate, wrapped to accept
            // null.
            AdapterFactory.presentAdapter(AdapterFactory.nullableAdapter(customScalarAdapters.adapterFor(NaiveDateTimeScalar.type))).toJsonPresent(
                writer,
                customScalarAdapters,
                this.endDate
            )
        }

        if (this.images is PresentInput) {
            writer.name("images")
            // Matches the [UploadsUpdate] variable type: the list itself may be null, and so may
            // each element.
            AdapterFactory.presentAdapter(
                AdapterFactory.nullableAdapter(
                    AdapterFactory.listAdapter(
                        AdapterFactory.nullableAdapter(
                            AdapterFactory.objectAdapter(
                                UploadsUpdateAdapters.uploadsUpdate,
                                false
                            )
                        )
                    )
                )
            ).toJsonPresent(writer, customScalarAdapters, this.images)
        }

        if (this.timezoneId is PresentInput) {
            writer.name("timezoneId")
            AdapterFactory.presentAdapter(AdapterFactory.nullableStringAdapter).toJsonPresent(
                writer,
                customScalarAdapters,
                this.timezoneId
            )
        }

        if (this.conferenceLink is PresentInput) {
            writer.name("conferenceLink")
            AdapterFactory.presentAdapter(AdapterFactory.nullableStringAdapter).toJsonPresent(
                writer,
                customScalarAdapters,
                this.conferenceLink
            )
        }

    }

    companion object {
        private val OPERATION_NAME = "UpdateEvent"
        /**
         * Only $eventId, $title and $startDate are declared non-null (!), matching the three
         * values writeVariables always writes. updateEvent passes arguments by name, so their
         * order differs from the variable list without effect. The trailing fragments are the
         * definitions that eventFragmentGQL pulls in for the response selection.
         */
        private val OPERATION_DOCUMENT = "mutation ${OPERATION_NAME}(\$eventId: UUID4!, \$title: String!, \$text: String, \$eventLocation: EventsLocation, \$startDate: NaiveDateTime!, \$endDate: NaiveDateTime, \$images: [UploadsUpdate], \$timezoneId: String, \$conferenceLink: String) { updateEvent(id: \$eventId, title: \$title, text: \$text, startDate: \$startDate, endDate: \$endDate, images: \$images, timezoneId: \$timezoneId, eventLocation: \$eventLocation, conferenceLink: \$conferenceLink) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"
        private val OPERATION_ID = "3ecf387b34a5855644ed3614d9f0fa35af0a33068ccb749cbd7fa7d04c6fe51d"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateEventMutation) return false
        // OptionalInput fields compare through their own equals, so two mutations match only if
        // each field is present or absent in the same way with equal values.
        return this.eventId == other.eventId && this.title == other.title && this.text == other.text && this.eventLocation == other.eventLocation && this.startDate == other.startDate && this.endDate == other.endDate && this.images == other.images && this.timezoneId == other.timezoneId && this.conferenceLink == other.conferenceLink
    }

    override fun hashCode(): Int {
        // Combines the same nine fields as equals, multiplying by 31 each step; Int overflow wraps
        // silently, and changing the field order changes the hash.
        var result = this.eventId.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + this.text.hashCode()
        result = result * 31 + this.eventLocation.hashCode()
        result = result * 31 + this.startDate.hashCode()
        result = result * 31 + this.endDate.hashCode()
        result = result * 31 + this.images.hashCode()
        result = result * 31 + this.timezoneId.hashCode()
        result = result * 31 + this.conferenceLink.hashCode()
        return result
    }

    override fun toString(): String {
        // Produces e.g. "UpdateEventMutation(eventId=…, title=…, …, conferenceLink=…)", with the
        // OptionalInput fields shown through their own toString.
        val sb = StringBuilder("UpdateEventMutation(eventId=")
        sb.append(this.eventId)
        sb.append(", title=")
        sb.append(this.title)
        sb.append(", text=")
        sb.append(this.text)
        sb.append(", eventLocation=")
        sb.append(this.eventLocation)
        sb.append(", startDate=")
        sb.append(this.startDate)
        sb.append(", endDate=")
        sb.append(this.endDate)
        sb.append(", images=")
        sb.append(this.images)
        sb.append(", timezoneId=")
        sb.append(this.timezoneId)
        sb.append(", conferenceLink=")
        sb.append(this.conferenceLink)
        sb.append(')')
        return sb.toString()
    }
}
