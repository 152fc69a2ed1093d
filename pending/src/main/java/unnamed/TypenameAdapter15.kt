/*
 * Apollo adapter for PageInfo14. fromJson reads __typename, then rewinds and parses the same
 * object again with PageInfoAdapter5 for the remaining fields. toJson writes __typename and lets
 * PageInfoAdapter5 write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter15 : Adapter<PageInfo14> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo14 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding lets PageInfoAdapter5 read the object from its first field, including the
        // fields already passed.
        reader.rewind()
        val pageInfo = PageInfoAdapter5.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was absent.
        return PageInfo14(
            typename = typename!!,
            pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo14) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageInfoAdapter5.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
