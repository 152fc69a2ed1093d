/*
 * Converts an EventFragmentQuery.Event to and from JSON field by field. In fromJson the result of
 * reader.l0(FIELD_NAMES) picks a branch, numbered 0 to 23 to match positions in FIELD_NAMES. Each
 * branch decodes one field into a local variable. Any other result ends the loop and builds the
 * Event from those locals. toJson writes every field name followed by its value, in FIELD_NAMES
 * order. For each field it uses the same adapter chain as fromJson, so both directions agree on
 * encoding.
 */
package unnamed

object EventAdapter : fh {
    /**
     * Each position in this list is the branch number in fromJson, for example "images" at index 8
     * is read by branch 8. Reordering the list without renumbering the branches would store values
     * in the wrong fields.
     */
    val FIELD_NAMES: List<String> = listOf(
        "myReview", "isFeature", "commentsCount", "conferenceLink", "insertedAt", "timezoneId", "endDate", "id",
        "images", "eventLocation", "acceptedUsersAvatars", "invitedUsersCount", "acceptedUsersCount",
        "currentUserStatus", "startDate", "text", "title", "subtitle", "isNew", "premium", "user",
        "invitedNetworks", "squareImage", "landscapeImage"
    )

    /**
     * There are 24 fields. Thirteen of them must have been read before the loop ends: isFeature,
     * commentsCount, insertedAt, endDate, id, images, acceptedUsersAvatars, invitedUsersCount,
     * acceptedUsersCount, startDate, isNew, user and invitedNetworks. If any of these is still
     * null, its !! throws a NullPointerException when the Event is built. The other eleven may
     * stay null.
     */
    fun fromJson(reader: oka, customScalarAdapters: n94): EventFragmentQuery.Event {
        var myReview: MyReview? = null
        var isFeature: Boolean? = null
        var commentsCount: Int? = null
        var conferenceLink: String? = null
        var insertedAt: String? = null
        var timezoneId: String? = null
        var endDate: String? = null
        var id: String? = null
        var images: List<*>? = null
        var eventLocation: EventLocation? = null
        var acceptedUsersAvatars: List<*>? = null
        var invitedUsersCount: Int? = null
        var acceptedUsersCount: Int? = null
        var currentUserStatus: String? = null
        var startDate: String? = null
        var text: String? = null
        var title: String? = null
        var subtitle: String? = null
        var isNew: Boolean? = null
        var premium: EventFragmentQuery.Premium? = null
        var user: EventFragmentQuery.User? = null
        var invitedNetworks: List<*>? = null
        var squareImage: EventFragmentQuery.SquareImage? = null
        var landscapeImage: EventFragmentQuery.LandscapeImage? = null
        // Only the else branch leaves the loop. A field seen twice simply overwrites the earlier
        // value, because each branch is a plain assignment.
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                // myReview is wrapped in mh.b around mh.c, the same chain toJson uses for it. This
                // field may stay null.
                0 -> myReview = mh.b(mh.c(RatingTextAdapter, false)).b(reader, customScalarAdapters) as MyReview?
                1 -> isFeature = mh.f.b(reader, customScalarAdapters) as Boolean?
                2 -> commentsCount = mh.b.b(reader, customScalarAdapters) as Int?
                3 -> conferenceLink = mh.h.b(reader, customScalarAdapters) as String?
                4 -> insertedAt = customScalarAdapters.f(NullableStringScalar.INSTANCE).b(reader, customScalarAdapters) as String?
                5 -> timezoneId = mh.h.b(reader, customScalarAdapters) as String?
                6 -> endDate = customScalarAdapters.f(NullableStringScalar.INSTANCE).b(reader, customScalarAdapters) as String?
                7 -> id = customScalarAdapters.f(Uuids.INSTANCE).b(reader, customScalarAdapters) as String?
                8 -> images = mh.a(mh.c(ImageAdapter, true)).c(reader, customScalarAdapters)
                // eventLocation is decoded through its own adapter, but the Event is built even if
                // it was never seen.
                9 -> eventLocation = mh.b(mh.c(EventLocationAdapter, true)).b(reader, customScalarAdapters) as EventLocation?
                10 -> acceptedUsersAvatars = mh.a(mh.a).c(reader, customScalarAdapters)
                // Both user counts use the same adapter as commentsCount, and both are required
                // when the Event is built.
                11 -> invitedUsersCount = mh.b.b(reader, customScalarAdapters) as Int?
                12 -> acceptedUsersCount = mh.b.b(reader, customScalarAdapters) as Int?
                13 -> currentUserStatus = mh.h.b(reader, customScalarAdapters) as String?
                14 -> startDate = customScalarAdapters.f(NullableStringScalar.INSTANCE).b(reader, customScalarAdapters) as String?
                15 -> text = mh.h.b(reader, customScalarAdapters) as String?
                16 -> title = mh.h.b(reader, customScalarAdapters) as String?
                17 -> subtitle = mh.h.b(reader, customScalarAdapters) as String?
                18 -> isNew = mh.f.b(reader, customScalarAdapters) as Boolean?
                19 -> premium = mh.b(mh.c(PremiumAdapter, false)).b(reader, customScalarAdapters) as EventFragmentQuery.Premium?
                20 -> user = mh.c(UserAdapter, true).b(reader, customScalarAdapters) as EventFragmentQuery.User?
                21 -> invitedNetworks = mh.a(mh.c(NetworkAdapter, true)).c(reader, customScalarAdapters)
                // squareImage uses ImageAdapter2, while the images list uses ImageAdapter. Both
                // squareImage and landscapeImage may remain null.
                22 -> squareImage = mh.b(mh.c(ImageAdapter2, false)).b(reader, customScalarAdapters) as EventFragmentQuery.SquareImage?
                23 -> landscapeImage = mh.b(mh.c(LandscapeImageAdapter, false)).b(reader, customScalarAdapters) as EventFragmentQuery.LandscapeImage?
                else -> return EventFragmentQuery.Event(
                    myReview, isFeature!!, commentsCount!!, conferenceLink, insertedAt!!, timezoneId, endDate!!, id!!,
                    images!!, eventLocation, acceptedUsersAvatars!!, invitedUsersCount!!, acceptedUsersCount!!,
                    currentUserStatus, startDate!!, text, title, subtitle, isNew!!, premium, user!!,
                    invitedNetworks!!, squareImage, landscapeImage
                )
            }
        }
    }

    /**
     * Writes all 24 names in FIELD_NAMES order. JSON produced here therefore reaches fromJson with
     * each value under the name its branch expects.
     */
    fun toJson(writer: tla, customScalarAdapters: n94, value: EventFragmentQuery.Event) {
        writer.Z("myReview")
        mh.b(mh.c(RatingTextAdapter, false)).a(writer, customScalarAdapters, value.myReview)
        writer.Z("isFeature")
        mh.f.a(writer, customScalarAdapters, value.isFeature)
        writer.Z("commentsCount")
        mh.b.a(writer, customScalarAdapters, value.commentsCount)
        writer.Z("conferenceLink")
        mh.h.a(writer, customScalarAdapters, value.conferenceLink)
        writer.Z("insertedAt")
        // The three date fields use the NullableStringScalar adapter and id uses Uuids. Each
        // adapter is looked up in the customScalarAdapters passed in, as on read.
        customScalarAdapters.f(NullableStringScalar.INSTANCE).a(writer, customScalarAdapters, value.insertedAt)
        writer.Z("timezoneId")
        mh.h.a(writer, customScalarAdapters, value.timezoneId)
        writer.Z("endDate")
        customScalarAdapters.f(NullableStringScalar.INSTANCE).a(writer, customScalarAdapters, value.endDate)
        writer.Z("id")
        customScalarAdapters.f(Uuids.INSTANCE).a(writer, customScalarAdapters, value.id)
        writer.Z("images")
        // List fields are written with e, where fromJson reads them with c, each time through the
        // same element adapter.
        mh.a(mh.c(ImageAdapter, true)).e(writer, customScalarAdapters, value.images)
        writer.Z("eventLocation")
        mh.b(mh.c(EventLocationAdapter, true)).a(writer, customScalarAdapters, value.eventLocation)
        writer.Z("acceptedUsersAvatars")
        mh.a(mh.a).e(writer, customScalarAdapters, value.acceptedUsersAvatars)
        writer.Z("invitedUsersCount")
        mh.b.a(writer, customScalarAdapters, value.invitedUsersCount)
        writer.Z("acceptedUsersCount")
        mh.b.a(writer, customScalarAdapters, value.acceptedUsersCount)
        writer.Z("currentUserStatus")
        mh.h.a(writer, customScalarAdapters, value.currentUserStatus)
        writer.Z("startDate")
        customScalarAdapters.f(NullableStringScalar.INSTANCE).a(writer, customScalarAdapters, value.startDate)
        writer.Z("text")
        mh.h.a(writer, customScalarAdapters, value.text)
        writer.Z("title")
        mh.h.a(writer, customScalarAdapters, value.title)
        writer.Z("subtitle")
        mh.h.a(writer, customScalarAdapters, value.subtitle)
        writer.Z("isNew")
        mh.f.a(writer, customScalarAdapters, value.isNew)
        writer.Z("premium")
        mh.b(mh.c(PremiumAdapter, false)).a(writer, customScalarAdapters, value.premium)
        writer.Z("user")
        // user is the only nested object written with mh.c alone, without the mh.b wrapper. This
        // matches fromJson, where user is required.
        mh.c(UserAdapter, true).a(writer, customScalarAdapters, value.user)
        writer.Z("invitedNetworks")
        mh.a(mh.c(NetworkAdapter, true)).e(writer, customScalarAdapters, value.invitedNetworks)
        writer.Z("squareImage")
        mh.b(mh.c(ImageAdapter2, false)).a(writer, customScalarAdapters, value.squareImage)
        writer.Z("landscapeImage")
        mh.b(mh.c(LandscapeImageAdapter, false)).a(writer, customScalarAdapters, value.landscapeImage)
    }
}
