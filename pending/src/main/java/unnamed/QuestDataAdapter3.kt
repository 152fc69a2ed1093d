/*
 * Reads and writes a Quest18 as a JSON object using Apollo adapters, one per field. readValue
 * walks the object's keys through selectName, and the returned index into FIELD_NAMES picks which
 * scalar, object or list adapter fills which local variable. It builds the Quest18 once no more
 * known names come back. writeValue emits the same twelve names in the same order, so the position
 * of each name in FIELD_NAMES, the branch numbers in readValue and the write order all have to
 * stay aligned.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

/**
 * A single stateless instance serves every call, since all per-read data lives in local variables.
 */
object QuestDataAdapter3 : Adapter<Quest18> {

    /**
     * Every field starts as null, so a key missing from the JSON yields a null property; if a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun readValue(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters
    ): Quest18 {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var lessonsCount: Int? = null
        var daysCount: Int? = null
        var duration: Double? = null
        var enrollmentsCount: Int? = null
        var averageRating: Double? = null
        var coverAsset: QuestImageDto? = null
        var authors: List<*>? = null
        var outcomes: List<*>? = null
        var pages: List<*>? = null
        while (true) {
            // Indices 0 to 11 match FIELD_NAMES; any other result from selectName ends the loop by
            // returning the Quest18, which is the loop's only exit.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
                1 -> name = Adapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
                2 -> description =
                    Adapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
                3 -> lessonsCount =
                    Adapters.nullableLongAdapter.readValue(reader, customScalarAdapters)
                4 -> daysCount = Adapters.nullableLongAdapter.readValue(reader, customScalarAdapters)
                5 -> duration = Adapters.nullableIntAdapter.readValue(reader, customScalarAdapters)
                6 -> enrollmentsCount =
                    Adapters.nullableLongAdapter.readValue(reader, customScalarAdapters)
                7 -> averageRating =
                    Adapters.nullableIntAdapter.readValue(reader, customScalarAdapters)
                // The object adapter is wrapped so that an explicit JSON null becomes a null
                // coverAsset instead of being parsed as an object.
                8 -> coverAsset = Adapters.nullable(
                    Adapters.optional(
                        QuestImageDtoAdapter.INSTANCE,
                        false
                    )
                ).readValue(reader, customScalarAdapters)
                // The nullable wrapper covers the whole list, not its entries: "authors": null
                // gives null, while [] gives an empty list.
                9 -> authors = Adapters.nullable(
                    Adapters.nonNullList(
                        Adapters.optional(
                            AuthorAdapter.INSTANCE,
                            false
                        )
                    )
                ).readValue(reader, customScalarAdapters)
                10 -> outcomes = Adapters.nullable(
                    Adapters.nonNullList(
                        Adapters.optional(
                            OutcomeAdapter.INSTANCE,
                            false
                        )
                    )
                ).readValue(reader, customScalarAdapters)
                11 -> pages = Adapters.nullable(
                    Adapters.nonNullList(
                        Adapters.optional(
                            PageAdapter.INSTANCE,
                            false
                        )
                    )
                ).readValue(reader, customScalarAdapters)
                else -> return Quest18(
                    id,
                    name,
                    description,
                    lessonsCount,
                    daysCount,
                    duration,
                    enrollmentsCount,
                    averageRating,
                    coverAsset,
                    authors,
                    outcomes,
                    pages
                )
            }
        }
    }

    /**
     * Only names and values are written here; the surrounding beginObject and endObject belong to
     * the caller. Null properties still produce their key, written through the nullable adapters.
     */
    override fun writeValue(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Quest18
    ) {
        writer.name("id")
        Adapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.name)
        writer.name("description")
        Adapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.description)
        writer.name("lessonsCount")
        Adapters.nullableLongAdapter.writeValue(writer, customScalarAdapters, value.lessonsCount)
        writer.name("daysCount")
        Adapters.nullableLongAdapter.writeValue(writer, customScalarAdapters, value.daysCount)
        writer.name("duration")
        Adapters.nullableIntAdapter.writeValue(writer, customScalarAdapters, value.duration)
        writer.name("enrollmentsCount")
        Adapters.nullableLongAdapter.writeValue(writer, customScalarAdapters, value.enrollmentsCount)
        writer.name("averageRating")
        Adapters.nullableIntAdapter.writeValue(writer, customScalarAdapters, value.averageRating)
        writer.name("coverAsset")
        Adapters.nullable(Adapters.optional(QuestImageDtoAdapter.INSTANCE, false)).writeValue(writer, customScalarAdapters, value.coverAsset)
        writer.name("authors")
        Adapters.nullable(
            Adapters.nonNullList(
                Adapters.optional(
                    AuthorAdapter.INSTANCE,
                    false
                )
            )
        ).writeValue(writer, customScalarAdapters, value.authors)
        writer.name("outcomes")
        Adapters.nullable(
            Adapters.nonNullList(
                Adapters.optional(
                    OutcomeAdapter.INSTANCE,
                    false
                )
            )
        ).writeValue(writer, customScalarAdapters, value.outcomes)
        writer.name("pages")
        Adapters.nullable(
            Adapters.nonNullList(
                Adapters.optional(
                    PageAdapter.INSTANCE,
                    false
                )
            )
        ).writeValue(writer, customScalarAdapters, value.pages)
    }

    /**
     * Order is significant because readValue's when branches use these positions. Inserting a name
     * anywhere but the end shifts every later field: a new entry at index 3 would make
     * lessonsCount arrive in the daysCount slot.
     */
    val FIELD_NAMES: List<String?> = ListFactory.listOf(
        "id",
        "name",
        "description",
        "lessonsCount",
        "daysCount",
        "duration",
        "enrollmentsCount",
        "averageRating",
        "coverAsset",
        "authors",
        "outcomes",
        "pages"
    )
}
