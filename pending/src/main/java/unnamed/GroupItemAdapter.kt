/*
 * Converts a DetailsQuestProgressPageFragment to and from JSON with field-by-field scalar
 * adapters. fromJson loops on selectName against fieldNames, storing each matched value, and
 * builds the fragment once selectName returns an index outside 0 to 4; toJson writes the same five
 * keys in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

abstract class GroupItemAdapter : fh<DetailsQuestProgressPageFragment> {

    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("id", "position", "type", "name", "groupName")

        @JvmStatic
        fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: n94
        ): DetailsQuestProgressPageFragment {
            var id: String? = null
            var position: Int? = null
            var type: String? = null
            var name: String? = null
            var groupName: String? = null
            while (true) {
                // The returned index follows fieldNames order, so reordering that list changes
                // which branch stores each value.
                val selectName = reader.selectName(fieldNames)
                if (selectName != 0) {
                    if (selectName == 1) {
                        position = mh.b.b(reader, customScalarAdapters) as Int?
                    } else if (selectName == 2) {
                        type = mh.a.b(reader, customScalarAdapters) as String?
                    } else if (selectName == 3) {
                        name = mh.a.b(reader, customScalarAdapters) as String?
                    } else if (selectName != 4) {
                        // Reached when no listed field matches; id, position, type and name are
                        // required and throw if absent, while groupName may stay null. The
                        // constructor takes position before id.
                        return DetailsQuestProgressPageFragment(
                            position!!,
                            id!!,
                            type!!,
                            name!!,
                            groupName
                        )
                    } else {
                        groupName = mh.h.b(reader, customScalarAdapters) as String?
                    }
                } else {
                    id = mh.a.b(reader, customScalarAdapters) as String?
                }
            }
        }

        @JvmStatic
        fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: n94,
            value: DetailsQuestProgressPageFragment
        ) {
            writer.name("id")
            val stringAdapter = mh.a
            stringAdapter.a(writer, customScalarAdapters, value.id)
            writer.name("position")
            val intAdapter = mh.b
            // The helper is given the next key, type, and the following line writes the type
            // value, so these two calls must stay together.
            WriterHelper.writeIntThenName(value.position, intAdapter, writer, customScalarAdapters, "type")
            stringAdapter.a(writer, customScalarAdapters, value.type)
            writer.name("name")
            stringAdapter.a(writer, customScalarAdapters, value.name)
            writer.name("groupName")
            mh.h.a(writer, customScalarAdapters, value.groupName)
        }
    }
}
