/*
 * Converts AssistantConfigData to and from JSON. Writing puts __typename and then the fragment's
 * configId, name and jwtToken into the same object. Reading scans for __typename, rewinds, and
 * then hands the object to ConfigFragmentAdapter.readFragment.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ConfigAdapter : fh<AssistantConfigData> {

    @JvmField
    val TYPENAME_FIELDS = listOf("__typename")

    override fun a(
        writer: JsonWriter2,
        customScalarAdapters: n94,
        value: AssistantConfigData
    ) {
        writer.name("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        val fieldNames = ConfigFragmentAdapter.fieldNames
        // The fragment's fields are written inline after the typename.
        val fragment = value.configFragment
        writer.name("configId")
        val stringAdapter = mh.a
        stringAdapter.a(writer, customScalarAdapters, fragment.configId)
        writer.name("name")
        stringAdapter.a(writer, customScalarAdapters, fragment.name)
        writer.name("jwtToken")
        mh.h.a(writer, customScalarAdapters, fragment.jwtToken)
    }

    override fun b(
        reader: JsonReader2,
        customScalarAdapters: n94
    ): AssistantConfigData {
        var __typename: String? = null
        // The loop keeps reading only while selectName returns 0, the index of "__typename". Any
        // other result ends it.
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = mh.a.b(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // Rewinding lets readFragment begin at the start of the object rather than after the names
        // this loop consumed.
        reader.rewind()

        val configFragment = ConfigFragmentAdapter.readFragment(reader, customScalarAdapters)

        // If no __typename was read, the !! throws NullPointerException here.
        return AssistantConfigData(
            __typename!!,
            configFragment
        )
    }
}
