/*
 * Converts a NetworkAnnouncement to and from JSON, one field at a time, through two static methods
 * on the companion. readFrom matches each incoming name against FIELD_NAMES and uses the index to
 * choose the adapter for that field. writeTo emits all nine names in the same order as that list.
 * Both methods take the same ScalarAdapterRegistry, which supplies the adapters for the id and
 * publishedAt scalars, so reading and writing depend on the same registry entries.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public abstract class AnnouncementAdapter2 : ResponseAdapter<NetworkAnnouncement> {
    public companion object {
        /**
         * Positions in this list are the indices that readFrom's when branches match, so moving or
         * inserting an entry means renumbering those branches. For example, "isPublished" is index
         * 6 and fills the published local.
         */
        @JvmField
        public val FIELD_NAMES: List<String> = CollectionFactory.listOfValues("id", "title", "subtitle", "description", "announcementLink", "buttonLabel", "isPublished", "publishedAt", "image")

        /**
         * Reads the names and values of one object that the reader has already entered; this
         * method neither opens nor closes the object.
         */
        @JvmStatic
        public fun readFrom(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): NetworkAnnouncement {
            // Every field starts as null, so any field missing from the input keeps that null.
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var description: String? = null
            var announcementLink: String? = null
            var buttonLabel: String? = null
            var published: Boolean? = null
            var publishedAt: String? = null
            var image: AnnouncementImage? = null

            // Each pass reads one name and then its value. If a name repeats in the input, the
            // later value overwrites the earlier one, because each branch simply reassigns. Any
            // index outside 0 to 8 ends the loop.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // "id" and "publishedAt" go through adapters looked up in
                    // customScalarAdapters, so the registry must hold one for each scalar type.
                    0 -> id = customScalarAdapters.adapterFor(Uuids.uuid4).read(reader, customScalarAdapters)
                    // The nullable string adapter returns String?, so for this field and the next
                    // four an explicit JSON null ends up the same as an absent field.
                    1 -> title = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    2 -> subtitle = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    3 -> description = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    4 -> announcementLink = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    5 -> buttonLabel = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    6 -> published = BuiltInAdapters.booleanAdapter.read(reader, customScalarAdapters)
                    7 -> publishedAt = customScalarAdapters.adapterFor(DateAdapter2.scalarType).read(reader, customScalarAdapters)
                    // The outer nullable wrapper lets the image field be null as well as missing,
                    // and only a non-null value reaches UrlAdapter34.
                    8 -> image = BuiltInAdapters.nullable(BuiltInAdapters.optional(UrlAdapter34.instance, false)).read(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, isPublished and publishedAt are required: if any is missing, the !! throws
            // NullPointerException. The other fields stay null when absent.
            return NetworkAnnouncement(
                id = id!!,
                title = title,
                subtitle = subtitle,
                description = description,
                announcementLink = announcementLink,
                buttonLabel = buttonLabel,
                published = published!!,
                publishedAt = publishedAt!!,
                image = image
            )
        }

        /**
         * Writes the nine name/value pairs and nothing around them, so the caller has to open and
         * close the enclosing object.
         */
        @JvmStatic
        public fun writeTo(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: NetworkAnnouncement) {
            // How id is written depends on the adapter the registry returns for Uuids.uuid4, which
            // is the same lookup readFrom makes.
            writer.writeName("id")
            customScalarAdapters.adapterFor(Uuids.uuid4).write(writer, customScalarAdapters, value.id)
            writer.writeName("title")
            BuiltInAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.title)
            writer.writeName("subtitle")
            BuiltInAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.subtitle)
            writer.writeName("description")
            BuiltInAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.description)
            writer.writeName("announcementLink")
            BuiltInAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.announcementLink)
            writer.writeName("buttonLabel")
            BuiltInAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.buttonLabel)
            writer.writeName("isPublished")
            // The "publishedAt" name is passed to this helper, and the next line writes only the
            // value, so the two lines must stay together and in this order.
            JsonWriteHelper.writeValueAndName(value.published, BuiltInAdapters.booleanAdapter, writer, customScalarAdapters, "publishedAt")
            customScalarAdapters.adapterFor(DateAdapter2.scalarType).write(writer, customScalarAdapters, value.publishedAt)
            writer.writeName("image")
            BuiltInAdapters.nullable(BuiltInAdapters.optional(UrlAdapter34.instance, false)).write(writer, customScalarAdapters, value.image)
        }
    }
}
