/*
 * Describes one GraphQL mutation for the Apollo client. It supplies the operation name, a fixed id
 * string and the query text, and it says how the response is read and how the input variable is
 * written. The mutation sends one input object and selects only the successful field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class SubmitOnrampQuizWithDistinctIdMutation(
    val input: SubmitOnrampQuizByDistinctIdInput,
) : Operation3 {

    override fun name(): String = "submitOnrampQuizWithDistinctId"

    override fun id(): String =
        "c5b4766147e4bdfbd8ed797cd0272734da0fed55f1a0fa2fd3aeb96d168ff108"

    override fun document(): String =
        "mutation submitOnrampQuizWithDistinctId(\$input: SubmitOnrampQuizByDistinctIdInput!) { submitOnrampQuizWithDistinctId(input: \$input) { successful } }"

    override fun responseAdapter(): Adapter {
        return Adapters.obj(SubmitOnrampQuizAdapter, false)
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The field name is written before the value, so the input becomes the "input" member of
        // the variables object. That name must match $input in the document text.
        Adapters.obj(ScalarAdapters.outcomeInputAdapter, false).toJson(writer, customScalarAdapters, input)
    }
}
