/*
 * Converts Node17 event objects to and from Apollo JSON. The write method emits the twelve fields
 * in RESPONSE_FIELDS order. The read method loops on selectName against that list, stores each
 * matched field in its own local, and builds the node once the loop ends. The date fields and the
 * id use adapters resolved from the CustomScalarAdapters passed in, rather than fixed adapters.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EventAdapter2 : JsonFieldAdapter<Node17> {
    /**
     * Read's branches 0 to 11 depend on this exact order, so inserting a name here shifts every
     * branch after it.
     */
    val RESPONSE_FIELDS: List<String> = ListFactory.listOf(
        arrayOf<String>(
            "title",
            "isFeature",
            "conferenceLink",
            "insertedAt",
            "timezoneId",
            "endDate",
            "id",
            "startDate",
            "currentUserStatus",
            "isNew",
            "images",
            "eventLocation",
        )
    )

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Node17) {
        writer.name("title")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("isFeature")
        // No writer.name call comes before the conferenceLink value below; that name is passed to
        // this helper together with isFeature, so move both together if fields are reordered.
        PathShapes.notifyAndSend(
            value.isFeature, Adapters.booleanAdapter, writer, customScalarAdapters, "conferenceLink"
        )
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.conferenceLink)
        writer.name("insertedAt")
        customScalarAdapters.adapterFor<String?>(DateAdapter2.type)
            .write(writer, customScalarAdapters, value.insertedAt)
        writer.name("timezoneId")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.timezoneId)
        writer.name("endDate")
        customScalarAdapters.adapterFor<String?>(DateAdapter2.type)
            .write(writer, customScalarAdapters, value.endDate)
        writer.name("id")
        // The JSON key "id" maps to the nodeId property, and the same mapping is used in read.
        customScalarAdapters.adapterFor<String?>(Uuids.uuid4)
            .write(writer, customScalarAdapters, value.nodeId)
        writer.name("startDate")
        customScalarAdapters.adapterFor<String?>(DateAdapter2.type)
            .write(writer, customScalarAdapters, value.startDate)
        writer.name("currentUserStatus")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.currentUserStatus)
        writer.name("isNew")
        // Same pairing as isFeature: the "images" name is passed here, and the list below is
        // written without its own name call.
        PathShapes.notifyAndSend(
            value.isNew, Adapters.booleanAdapter, writer, customScalarAdapters, "images"
        )
        // Images use a list adapter with no nullable wrapper, while eventLocation is wrapped in
        // Adapters.nullable. This matches read, where images is required and eventLocation may
        // stay null.
        Adapters.list(Adapters.optional(ImageAdapter, false)).writeList(writer, customScalarAdapters, value.images)
        writer.name("eventLocation")
        Adapters.nullable(Adapters.optional(EventLocationAdapter, false)).write(writer, customScalarAdapters, value.eventLocation)
    }

    /**
     * Every local starts as null, so after the loop a null means the field never appeared.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Node17 {
        var title: String? = null
        var isFeature: Boolean? = null
        var conferenceLink: String? = null
        var insertedAt: String? = null
        var timezoneId: String? = null
        var endDate: String? = null
        var nodeId: String? = null
        var startDate: String? = null
        var currentUserStatus: String? = null
        var isNew: Boolean? = null
        var images: List<Any?>? = null
        var eventLocation: EventLocation? = null
        while (true) {
            // The returned index points into RESPONSE_FIELDS, so fields may arrive in any order,
            // and a name repeated in the input overwrites its earlier value. Any result outside 0
            // to 11 ends the loop.
            when (reader.selectName(this.RESPONSE_FIELDS)) {
                0 -> title = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> isFeature = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                2 -> conferenceLink = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> insertedAt = customScalarAdapters.adapterFor<String?>(DateAdapter2.type)
                    .read(reader, customScalarAdapters)
                4 -> timezoneId = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                5 -> endDate = customScalarAdapters.adapterFor<String?>(DateAdapter2.type)
                    .read(reader, customScalarAdapters)
                6 -> nodeId = customScalarAdapters.adapterFor<String?>(Uuids.uuid4)
                    .read(reader, customScalarAdapters)
                7 -> startDate = customScalarAdapters.adapterFor<String?>(DateAdapter2.type)
                    .read(reader, customScalarAdapters)
                8 -> currentUserStatus = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                9 -> isNew = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                10 -> images = Adapters.list(Adapters.optional(ImageAdapter, false))
                    .readList(reader, customScalarAdapters)
                11 -> eventLocation = Adapters.nullable(Adapters.optional(EventLocationAdapter, false))
                    .read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are asserted with !!, so JSON missing, say, startDate throws
        // NullPointerException here. The title, conferenceLink, timezoneId, currentUserStatus and
        // eventLocation fields may stay null.
        return Node17(
            title = title,
            isFeature = isFeature!!,
            conferenceLink = conferenceLink,
            insertedAt = insertedAt!!,
            timezoneId = timezoneId,
            endDate = endDate!!,
            nodeId = nodeId!!,
            startDate = startDate!!,
            currentUserStatus = currentUserStatus,
            isNew = isNew!!,
            images = images!!,
            eventLocation = eventLocation,
        )
    }
}
