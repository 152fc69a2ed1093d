/*
 * Converts PageInfoFields to and from JSON. It handles __typename itself and delegates the page
 * info fields to PageInfoAdapter4, which reads and writes them within the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameObjectAdapter4 : Adapter<PageInfoFields> {
    val RESPONSE_NAMES = singletonListOf("__typename")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfoFields) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val responseNames = PageInfoAdapter4.RESPONSE_NAMES
        PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfo)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfoFields {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The scan above stops at the first name other than __typename, so rewinding lets
        // PageInfoAdapter4 read the object from its start.
        reader.rewind()
        val pageInfo = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
        // Throws if no __typename was read.
        return PageInfoFields(typename!!, pageInfo)
    }
}
