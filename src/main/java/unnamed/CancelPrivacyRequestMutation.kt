/*
 * Apollo Mutation for CancelPrivacyRequest. It returns a fixed id, name and document, and parses
 * the response with CancelPrivacyRequestAdapter through obj(false). Its single variable, type, is
 * written as its raw enum value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.Mutation as MutationType

data class CancelPrivacyRequestMutation(val type: PrivacyRequestType) : Mutation<CancelPrivacyRequestData> {
    override fun id(): String {
        return "188dc17bb60b5c0f00d226777cd1a320b18597fe8d14f6b38cddc5087e890380"
    }

    override fun name(): String = "CancelPrivacyRequest"

    override fun document(): String =
            "mutation CancelPrivacyRequest(\$type: PrivacyRequestTypeEnum!) { cancelPrivacyRequest(type: \$type) { messages { message } result { __typename ...PrivacyRequestFragment } } }  fragment PrivacyRequestFragment on PrivacyRequest { open status cancellable requestedAt }"

    override fun adapter(): Adapter<CancelPrivacyRequestData> {
        return CancelPrivacyRequestAdapter.obj(false)
    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("type")
        // The document declares $type as PrivacyRequestTypeEnum!, and the property is non-null, so
        // the key is always written.
        writer.value(type.rawValue)
    }

    /**
     * The root field is named "data" and typed with the schema's Mutation type, imported as
     * MutationType to avoid clashing with Apollo's Mutation interface.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type).build()
}
