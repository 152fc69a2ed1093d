/*
 * Reads and writes a QuestNode2 as JSON fields through Apollo's adapter API. fromJson accepts the
 * fields in any order: it matches each name against RESPONSE_NAMES, hands nested objects and lists
 * to the per-type adapters, and then builds the node. toJson writes the same eight fields in a
 * fixed order with the same adapters. Neither method opens or closes the JSON object, so the
 * caller must do that.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProgramAdapter : Adapter<QuestNode2> {

    /**
     * The order matters, because selectName returns an index into this list and the when branches
     * in fromJson depend on it; for example, "type" gives 3.
     */
    val RESPONSE_NAMES = listOf("name", "language", "id", "type", "wordmarkAsset", "authors", "questResources", "userProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestNode2 {
        var name: String? = null
        var language: String? = null
        var id: String? = null
        var type: String? = null
        var wordmarkAsset: QuestNode2.WordmarkAsset? = null
        var authors: List<QuestNode2.Author?>? = null
        var questResources: List<QuestNode2.QuestResource>? = null
        var userProgress: QuestNode2.UserProgress? = null
        // Fields are collected until selectName yields an index outside 0..7, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // wordmarkAsset may be JSON null and stays nullable in the node.
                4 -> wordmarkAsset = UrlFieldAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // For authors the list itself must be present, but its elements may be null.
                5 -> authors = NameAdapter19.obj().nullable().list().fromJson(reader, customScalarAdapters)
                // questResources and userProgress are not wrapped in nullable, so their values
                // must be non-null objects.
                6 -> questResources = QuestResourceAdapter.obj().list().fromJson(reader, customScalarAdapters)
                7 -> userProgress = ProgressStatsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that never appeared leaves its variable null, so !! throws
        // NullPointerException; only wordmarkAsset may be absent.
        return QuestNode2(name = name!!, language = language!!, id = id!!, type = type!!, wordmarkAsset = wordmarkAsset, authors = authors!!, questResources = questResources!!, userProgress = userProgress!!)
    }

    /**
     * Writes every field, including a null wordmarkAsset as JSON null through the nullable
     * adapter, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestNode2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("wordmarkAsset")
        UrlFieldAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.wordmarkAsset)
        writer.name("authors")
        NameAdapter19.obj().nullable().list().toJson(writer, customScalarAdapters, value.authors)
        writer.name("questResources")
        QuestResourceAdapter.obj().list().toJson(writer, customScalarAdapters, value.questResources)
        writer.name("userProgress")
        ProgressStatsAdapter.obj().toJson(writer, customScalarAdapters, value.userProgress)
    }
}
