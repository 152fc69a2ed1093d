/*
 * Converts UpcomingEvent2 to and from a field stream. a passes each of the seven properties, in
 * RESPONSE_NAMES order, to the writer and then to that field's adapter. b reads field indices
 * until one falls outside the list and then builds the event. For id, startDate and endDate, both
 * methods fetch the adapter from customScalarAdapters by scalar type. The other fields use fixed
 * adapters from mh or UrlFieldAdapter7.
 */
package unnamed

object EventAdapter6 : fh<UpcomingEvent2> {
    /**
     * The reader returns positions in this list and b's when branches depend on them. For example,
     * index 4 must stay "startDate": reordering the list would put values into the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "subtitle",
        "currentUserStatus",
        "startDate",
        "endDate",
        "squareImage",
    )

    /**
     * Every property is written, including null ones, so the output always holds all seven names.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: UpcomingEvent2) {
        writer.Z("id")
        customScalarAdapters.f(IdScalarType.type).a(writer, customScalarAdapters, value.id)

        writer.Z("title")
        mh.h.a(writer, customScalarAdapters, value.title)

        writer.Z("subtitle")
        mh.h.a(writer, customScalarAdapters, value.subtitle)

        writer.Z("currentUserStatus")
        mh.h.a(writer, customScalarAdapters, value.currentUserStatus)

        writer.Z("startDate")
        customScalarAdapters.f(NullableStringScalar.type).a(writer, customScalarAdapters, value.startDate)

        writer.Z("endDate")
        customScalarAdapters.f(NullableStringScalar.type).a(writer, customScalarAdapters, value.endDate)

        writer.Z("squareImage")
        mh.b(mh.c(UrlFieldAdapter7, false)).a(writer, customScalarAdapters, value.squareImage)
    }

    /**
     * If a name comes up twice, its later value overwrites the earlier one. After the loop, id,
     * startDate and endDate must be present.
     */
    override fun b(reader: oka, customScalarAdapters: n94): UpcomingEvent2 {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var currentUserStatus: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var squareImage: SquareImage? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.f(IdScalarType.type).b(reader, customScalarAdapters)
                1 -> title = mh.h.b(reader, customScalarAdapters)
                2 -> subtitle = mh.h.b(reader, customScalarAdapters)
                3 -> currentUserStatus = mh.h.b(reader, customScalarAdapters)
                4 -> startDate = customScalarAdapters.f(NullableStringScalar.type).b(reader, customScalarAdapters)
                5 -> endDate = customScalarAdapters.f(NullableStringScalar.type).b(reader, customScalarAdapters)
                6 -> squareImage = mh.b(mh.c(UrlFieldAdapter7, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the three asserted fields never arrived, the !! throws a NullPointerException
        // instead of returning a partly filled event.
        return UpcomingEvent2(
            id = id!!,
            title = title,
            subtitle = subtitle,
            currentUserStatus = currentUserStatus,
            startDate = startDate!!,
            endDate = endDate!!,
            squareImage = squareImage,
        )
    }
}
