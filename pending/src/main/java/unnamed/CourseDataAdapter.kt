/*
 * Converts a course between its JSON form and a Quest5 value for the Apollo runtime. fromJson
 * takes names one at a time against RESPONSE_FIELDS, keeps each value in a nullable local, and
 * builds the value once the names run out. The nested authors, cover, wordmark and progress
 * objects are passed to their own adapters. toJson walks the same thirteen fields in list order.
 * Neither method opens or closes the enclosing object, so the caller must position the reader or
 * writer inside it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

// Reads and writes a course object field by field.
internal object CourseDataAdapter : Adapter<Quest5> {

    /**
     * Order matters: selectName returns an index into this list, and the branches in fromJson are
     * keyed to those positions.
     */
    val RESPONSE_FIELDS = ListFactory.listOf(
        arrayOf(
            "id",
            "description",
            "__typename",
            "averageRating",
            "authors",
            "coverAsset",
            "wordmarkAsset",
            "userProgress",
            "language",
            "name",
            "daysCount",
            "lessonsCount",
            "type",
        ),
    )

    /**
     * Fields may arrive in any order. Any result from selectName other than 0..12 ends the loop
     * and builds the course. Each required field still unset there makes checkNotNull throw
     * IllegalStateException. Only description and wordmarkAsset may be absent. The authors list
     * itself is required, though its entries may be null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Quest5 {
        // Every local starts null so that the checkNotNull calls at the end can tell a field that
        // never arrived from one that did.
        var id: String? = null
        var description: String? = null
        var typename: String? = null
        var averageRating: Double? = null
        var authors: List<NameAvatarAsset?>? = null
        var coverAsset: CoverAsset29? = null
        var wordmarkAsset: WordmarkAsset4? = null
        var userProgress: UserProgress9? = null
        var language: String? = null
        var name: String? = null
        var daysCount: Int? = null
        var lessonsCount: Int? = null
        var type: String? = null
        // Example: input holding only id and name makes selectName yield 0, then 9, then a value
        // outside 0..12. The build step then passes checkNotNull(id) and throws at
        // checkNotNull(typename).
        while (true) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters) as String
                // NullableStringAdapter accepts an explicit JSON null here, unlike the
                // StringAdapter used for the other text fields.
                1 -> description = Adapters.NullableStringAdapter.read(reader, customScalarAdapters) as String?
                2 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters) as String
                3 -> averageRating = Adapters.DoubleAdapter.read(reader, customScalarAdapters) as Double?
                4 -> authors = Adapters.list(Adapters.nullable(Adapters.obj(NameAvatarAssetAdapter, false)))
                    .fromJson(reader, customScalarAdapters)
                // coverAsset is read without Adapters.nullable, so unlike wordmarkAsset an
                // explicit JSON null is not turned into a null value here. The same holds for
                // userProgress.
                5 -> coverAsset = Adapters.obj(UrlAdapter49, false).fromJson(reader, customScalarAdapters) as CoverAsset29?
                6 -> wordmarkAsset = Adapters.nullable(Adapters.obj(WordmarkAssetAdapter, false))
                    .fromJson(reader, customScalarAdapters) as WordmarkAsset4?
                7 -> userProgress = Adapters.obj(UserProgressAdapter, false).fromJson(reader, customScalarAdapters) as UserProgress9?
                8 -> language = Adapters.StringAdapter.read(reader, customScalarAdapters) as String
                9 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters) as String
                // The counts are read with IntAdapter. The Int? cast only matches the nullable
                // local, and checkNotNull later rejects a count that never arrived.
                10 -> daysCount = Adapters.IntAdapter.read(reader, customScalarAdapters) as Int?
                11 -> lessonsCount = Adapters.IntAdapter.read(reader, customScalarAdapters) as Int?
                12 -> type = Adapters.StringAdapter.read(reader, customScalarAdapters) as String
                else ->
                    return Quest5(
                        id = checkNotNull(id),
                        description = description,
                        typename = checkNotNull(typename),
                        averageRating = checkNotNull(averageRating),
                        authors = checkNotNull(authors),
                        coverAsset = checkNotNull(coverAsset),
                        wordmarkAsset = wordmarkAsset,
                        userProgress = checkNotNull(userProgress),
                        language = checkNotNull(language),
                        name = checkNotNull(name),
                        daysCount = checkNotNull(daysCount),
                        lessonsCount = checkNotNull(lessonsCount),
                        type = checkNotNull(type),
                    )
            }
        }
    }

    /**
     * Every field is written, including a null description or wordmarkAsset, using the same names
     * fromJson reads, so the output can be read back.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Quest5) {
        // Names are written in RESPONSE_FIELDS order, each name call directly before its value,
        // since the writer pairs each value with the last name given.
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        // A null description is emitted as JSON null rather than left out, via
        // NullableStringAdapter.
        writer.name("description")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.description)
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("averageRating")
        Adapters.DoubleAdapter.write(writer, customScalarAdapters, value.averageRating)
        writer.name("authors")
        // Null entries inside authors are written as JSON null, so list positions stay the same as
        // when they were read.
        Adapters.list(Adapters.nullable(Adapters.obj(NameAvatarAssetAdapter, false)))
            .toJson(writer, customScalarAdapters, value.authors)
        writer.name("coverAsset")
        Adapters.obj(UrlAdapter49, false).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("wordmarkAsset")
        // Only this nested object goes through Adapters.nullable, matching fromJson, so a null
        // wordmarkAsset is written as JSON null.
        Adapters.nullable(Adapters.obj(WordmarkAssetAdapter, false)).toJson(writer, customScalarAdapters, value.wordmarkAsset)
        writer.name("userProgress")
        Adapters.obj(UserProgressAdapter, false).toJson(writer, customScalarAdapters, value.userProgress)
        writer.name("language")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.language)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        // daysCount and lessonsCount use IntAdapter, the same adapter fromJson reads them with, so
        // the numbers round-trip as integers.
        writer.name("daysCount")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.daysCount)
        writer.name("lessonsCount")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.lessonsCount)
        writer.name("type")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.type)
    }
}
