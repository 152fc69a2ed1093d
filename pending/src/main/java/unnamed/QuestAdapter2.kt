/*
 * Parses a CategoryFragment from a JSON object, holding each field in a local until the read loop
 * ends. The position that selectName returns in responseNames decides which adapter reads the next
 * value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class QuestAdapter2 : Adapter<CategoryFragment> {
    companion object {
        /**
         * The order of these names must match the branch indices in readQuest, since selectName
         * returns a position in this list.
         */
        @JvmField
        val responseNames: List<String> = listOf("id", "title", "code", "allEvents")

        @JvmStatic
        fun readQuest(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryFragment {
            // id is required: if the object lacks it, the id!! below throws. A repeated field
            // overwrites the earlier value.
            var id: String? = null
            var title: String? = null
            var code: String? = null
            var allEvents: CategoryFragment.AllEvents? = null
            // Reads fields in any order until selectName returns an index outside 0..3, which
            // builds the result.
            while (true) {
                when (reader.selectName(responseNames)) {
                    // The id is decoded by the custom scalar adapter registered for Uuids.uuid4,
                    // not by a plain string adapter.
                    0 -> id = customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null here become a null allEvents instead of failing
                    // inside the nested adapter.
                    3 -> allEvents = TypenameFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> return CategoryFragment(id!!, title, code, allEvents)
                }
            }
        }
    }
}
