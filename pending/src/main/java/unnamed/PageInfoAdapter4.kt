/*
 * Static helpers in the companion read and write the page-info fields of PageInfoFragment2. The
 * abstract class itself declares no members of its own.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

abstract class PageInfoAdapter4 : Adapter<PageInfoFragment2> {
    companion object {
        val RESPONSE_NAMES: List<String> = ListFactory.listOf(arrayOf("endCursor", "hasNextPage"))

        fun readPageInfo(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfoFragment2 {
            var endCursor:String? = null
            var hasNextPage: Boolean? = null
            var done = false
            // Keys may come in either order; the loop ends once selectName returns neither 0 nor
            // 1.
            while (!done) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        // BooleanAdapter does not accept null, so hasNextPage needs a real boolean
                        // value in the JSON.
                        hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> done = true
                }
            }
            // hasNextPage is required: if its key never appeared, the !! throws a
            // NullPointerException. A missing endCursor simply stays null.
            return PageInfoFragment2(
                endCursor = endCursor,
                hasNextPage = hasNextPage!!
            )
        }

        /**
         * Writes both keys every time, with endCursor as JSON null when it is null. The caller
         * handles the object braces.
         */
        fun writePageInfo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfoFragment2) {
            writer.name("endCursor")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

            writer.name("hasNextPage")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
