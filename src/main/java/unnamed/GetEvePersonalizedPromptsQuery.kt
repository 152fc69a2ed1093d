/*
 * Describes the GetEvePersonalizedPrompts GraphQL query for the Apollo client. It supplies the
 * query text, a fixed id and the query name, and writes the single localDeviceNaiveDatetime
 * variable to JSON. Responses are parsed through EvePersonalizedPromptsAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetEvePersonalizedPromptsQuery(
    val localDeviceNaiveDatetime: String
) : Query<EvePersonalizedPrompts> {

    override fun adapter(): Adapter<EvePersonalizedPrompts> {
        return EvePersonalizedPromptsAdapter.obj(false)
    }

    override fun document(): String =
        "query GetEvePersonalizedPrompts(\$localDeviceNaiveDatetime: NaiveDateTime!) { evePersonalizedPrompts(localDeviceNaiveDatetime: \$localDeviceNaiveDatetime) { prompt angle } }"

    override fun id(): String =
        "0e9f4fe7dd4306023615f83144a0bb33bf6440654563b80d1dfadc59469afaeb"

    override fun name(): String =
        "GetEvePersonalizedPrompts"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("localDeviceNaiveDatetime")
        // The datetime string is written as it is through AnyAdapter, so no formatting or
        // validation happens here.
        AnyAdapter.toJson(writer, customScalarAdapters, localDeviceNaiveDatetime)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()
}
