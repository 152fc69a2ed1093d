/*
 * Reads and writes one webinar entry of the SelectAllTeammatesQuery response as JSON, mapping
 * seven named fields onto SelectAllTeammatesQuery.Webinar. fromJson walks the object's names
 * against RESPONSE_NAMES and passes each value to that field's adapter chain, then builds the
 * Webinar once the loop ends. toJson writes the same seven names in the same order with the same
 * chains, so the two directions must be changed together.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CourseAdapter10 : Adapter<SelectAllTeammatesQuery.Webinar> {
    /**
     * Each position here is the index selectName returns and the when branches in fromJson match
     * on, so reordering or inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "authors",
        "coverAsset",
        "videoAsset",
        "quest",
        "mySignup"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectAllTeammatesQuery.Webinar {
        // Every field starts as null, so a name missing from the JSON leaves that property null in
        // the result, and a repeated name overwrites the earlier value.
        var id: String? = null
        var title: String? = null
        var authors: List<SelectAllTeammatesQuery.Author?>? = null
        var coverAsset: SelectAllTeammatesQuery.CoverAsset? = null
        var videoAsset: SelectAllTeammatesQuery.VideoAsset? = null
        var quest: SelectAllTeammatesQuery.Quest18? = null
        var mySignup: SelectAllTeammatesQuery.MySignup? = null

        while (true) {
            // Any result other than 0 through 6 goes to the else branch and breaks out, which is
            // the loop's only exit.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Read from the inside out: a nullable list of nullable author objects, so
                // "authors": null gives null, and [null, {...}] gives a two-element list whose
                // first entry is null.
                2 -> authors = AttachmentAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> coverAsset = UrlAdapter29.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> videoAsset = WebinarVideoAssetAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                5 -> quest = QuestDataAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> mySignup = ProgressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SelectAllTeammatesQuery.Webinar(
            id = id,
            title = title,
            authors = authors,
            coverAsset = coverAsset,
            videoAsset = videoAsset,
            quest = quest,
            mySignup = mySignup
        )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject, so an object must already be
     * open; all seven names are always written, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectAllTeammatesQuery.Webinar) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("authors")
        AttachmentAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.authors)
        writer.name("coverAsset")
        UrlAdapter29.obj(false).nullable().toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("videoAsset")
        WebinarVideoAssetAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.videoAsset)
        writer.name("quest")
        QuestDataAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.quest)
        writer.name("mySignup")
        ProgressAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.mySignup)
    }
}
