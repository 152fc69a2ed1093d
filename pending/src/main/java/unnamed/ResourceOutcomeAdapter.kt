/*
 * Reads and writes a Recommendation2 as a JSON object with the fields durationBucket, outcomes and
 * resource. Reading collects each field as its name appears and builds the object once no further
 * known name is returned; writing emits the three fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ResourceOutcomeAdapter : Adapter<Recommendation2> {
    /**
     * The order matters: selectName reports a match as its position here, so 0, 1 and 2 in
     * fromJson mean durationBucket, outcomes and resource.
     */
    val RESPONSE_NAMES = ListFactory.listOf("durationBucket", "outcomes", "resource")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Recommendation2 {
        var durationBucket: DurationBucket? = null
        var outcomes: List<String?>? = null
        var resource: Resource? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            if (index == 0) {
                durationBucket = Adapters.nullable(KindedAdapter.questIdInput).fromJson(reader, customScalarAdapters)
            } else if (index == 1) {
                outcomes = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
            } else {
                // Any index other than 0, 1 or 2 ends the read, including the result for the end
                // of the object; fields that never appeared stay null, and a missing resource
                // makes the !! throw.
                if (index != 2) {
                    return Recommendation2(durationBucket, outcomes, resource!!)
                }
                // resource goes through the object adapter, so it is read as a nested object
                // rather than a scalar.
                resource = Adapters.obj(ResourceAdapter5, true).fromJson(reader, customScalarAdapters)
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Recommendation2) {
        writer.name("durationBucket")
        Adapters.nullable(KindedAdapter.questIdInput).toJson(writer, customScalarAdapters, value.durationBucket)
        writer.name("outcomes")
        Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.outcomes)
        writer.name("resource")
        Adapters.obj(ResourceAdapter5, true).toJson(writer, customScalarAdapters, value.resource)
    }
}
