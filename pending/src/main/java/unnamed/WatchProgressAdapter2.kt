/*
 * Reads and writes the watchTime and watchProgress fields of UserProgress2 as JSON, using mh.i for
 * each value.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object WatchProgressAdapter2 : fh<UserProgress2> {
    val FIELD_NAMES: List<String> = listOf("watchTime", "watchProgress")

    override fun b(reader: JsonReader2, customScalarAdapters: n94): UserProgress2 {
        var watchTime: Double? = null
        var watchProgress: Double? = null
        while (true) {
            // Fields may come in either order; any result other than 0 or 1 ends the object and
            // builds the result, leaving any unread field null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> watchTime = mh.i.b(reader, customScalarAdapters) as Double?
                1 -> watchProgress = mh.i.b(reader, customScalarAdapters) as Double?
                else -> return UserProgress2(watchTime, watchProgress)
            }
        }
    }

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: UserProgress2) {
        // Both names are always written, nulls included, in the order of FIELD_NAMES.
        writer.name("watchTime")
        mh.i.a(writer, customScalarAdapters, value.watchTime)
        writer.name("watchProgress")
        mh.i.a(writer, customScalarAdapters, value.watchProgress)
    }
}
