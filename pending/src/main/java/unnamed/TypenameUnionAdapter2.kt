/*
 * Reads and writes a polymorphic selection whose concrete shape depends on __typename. Parsing
 * first reads __typename. Then, for each of the Resource and Page type conditions that matches, it
 * rewinds the reader and parses the whole object again with that fragment's adapter. Writing emits
 * __typename, followed by the fields of each present fragment in the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object TypenameUnionAdapter2 : Adapter<TypenameUnionData> {
    /**
     * Only __typename is selected directly; the fragment fields are read on the rewound passes.
     */
    public val responseNames: List<String> = listOf(
        "__typename"
    )

    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TypenameUnionData,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written inline after __typename, with no name of their own.
        if (value.resource != null) {
            EveLessonItemAdapter.toJson(writer, customScalarAdapters, value.resource)
        }
        if (value.lesson != null) {
            DurationAdapter4.toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    public override fun fromJson(reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters): TypenameUnionData {
        var __typename: String? = null
        // The loop stops at the first name selectName does not match, so only __typename is
        // consumed here.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException, because the type checks below depend
        // on it.
        check(__typename != null) {
            "__typename was not found"
        }
        var resource: ResourceInfo? = null
        var lesson: LessonInfo? = null
        if (ServiceLocator2.createTypeFilter(arrayOf("Resource")).evaluate(customScalarAdapters.adapterContext.types(),
          __typename,
          customScalarAdapters.adapterContext)) {
            // Rewind is needed because reading __typename has already moved past fields that the
            // fragment adapter must see.
            reader.rewind()
            resource = EveLessonItemAdapter.fromJson(reader, customScalarAdapters)
        }
        // The checks are independent, so both fragments may be filled, or neither, leaving both
        // null.
        if (ServiceLocator2.createTypeFilter(arrayOf("Page")).evaluate(customScalarAdapters.adapterContext.types(),
          __typename,
          customScalarAdapters.adapterContext)) {
            reader.rewind()
            lesson = DurationAdapter4.fromJson(reader, customScalarAdapters)
        }
        return TypenameUnionData(
            __typename = __typename,
            resource = resource,
            lesson = lesson,
        )
    }
}
