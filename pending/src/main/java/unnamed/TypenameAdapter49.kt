/*
 * Converts QuestConnectionPageInfo to and from JSON where __typename and the page-info fragment's
 * fields sit in one object.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

/**
 * Builds a QuestConnectionPageInfo from an object whose fields are shared by "__typename" and the page-info
 * fragment.
 */
object TypenameAdapter49 : Adapter2<QuestConnectionPageInfo> {

    /**
     * Only __typename is selected here, and the fragment adapter reads the remaining fields.
     */
    val typenameOnly = listOf("__typename")

    override fun read(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): QuestConnectionPageInfo {
        var typename: String? = null
        while (true) {
            // Reads fields while they match __typename and stops at the first other name.
            when (reader.selectName(typenameOnly)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the start of the object so the fragment adapter sees every field, including
        // __typename.
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter5.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if no __typename field was read.
        return QuestConnectionPageInfo(typename!!, pageInfoFragment)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: QuestConnectionPageInfo) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        value.pageInfoFragment.also {
            PageInfoAdapter5.toJson(writer, customScalarAdapters, it)
        }
    }
}
