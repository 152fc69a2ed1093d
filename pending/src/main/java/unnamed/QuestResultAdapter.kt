/*
 * Converts the enrollment response between JSON and EnrollThroughPage: read fills three locals
 * from keys in any order and builds the object, and write emits the same three keys in fixed
 * order.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

object QuestResultAdapter : Adapter2<EnrollThroughPage> {

    /**
     * Index positions must match the when branches in read: 0 successful, 1 result, 2 quest.
     */
    val RESPONSE_NAMES = listOf(
        "successful",
        "result",
        "quest",
    )

    override fun read(reader: JsonReader2, customScalarAdapters: n94): EnrollThroughPage {
        var successful: Boolean? = null
        var result: EnrollResult? = null
        var quest: EnrollQuest? = null

        while (true) {
            // Any index outside 0 to 2 ends the loop; a repeated key overwrites the earlier value.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> successful = mh.f.read(reader, customScalarAdapters)
                1 -> result = mh.b(mh.c(ResultAdapter, false)).read(reader, customScalarAdapters)
                2 -> quest = mh.b(mh.c(IdAdapter12, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return EnrollThroughPage (
            successful = successful!!,
            result = result,
            quest = quest,
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: n94, data: EnrollThroughPage) {
        writer.Z("successful")
        mh.f.write(writer, customScalarAdapters, data.successful)
        writer.Z("result")
        mh.b(mh.c(ResultAdapter, false)).write(writer, customScalarAdapters, data.result)
        writer.Z("quest")
        mh.b(mh.c(IdAdapter12, false)).write(writer, customScalarAdapters, data.quest)
    }
}
