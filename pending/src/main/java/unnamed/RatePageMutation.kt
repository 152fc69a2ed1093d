package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

data class RatePageMutation(
    val input: RatePageInput
) : Mutation {
    /**
     * Fixed operation identifier, the same for every input.
     */
    override fun id(): String = "e8e3dab2751c4077c5ec418b0eae6642985876bbcf83681aff3bad190dc2d278"

    override fun document(): String =
            "mutation ratePage(\$input: RatePageInput!) { ratePage(input: \$input) { successful result { id } } }"

    override fun name(): String = "ratePage"

    override fun adapter() =
    Adapters.c(RatePageOperation, false)

    /**
     * Writes the single variable under the name input, matching \$input in the document.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.c(ScalarAdapters.feedbackInputAdapter, false).toJson(writer, customScalarAdapters, input)
    }
}
