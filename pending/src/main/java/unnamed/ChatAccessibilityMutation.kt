/*
 * Defines an Apollo GraphQL mutation that asks the server to evaluate chat accessibility for one
 * auth0UserId and selects only the status of the result. The client sends the id, document and
 * name, writes the variables through serializeVariables and parses the reply with the adapter from
 * adapter().
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

data class ChatAccessibilityMutation(val auth0UserId: String) : Mutation<EvaluateChatAccessibilityMutation.Data> {
    override fun id(): String {
        return "22f7026a37c7a54e84535f4973ac8eadcea42cbf9eb9ce8d2f30d1d1396c4856"
    }

    override fun document(): String {
        return "mutation GetChatAccessibility(\$auth0UserId: String!) { evaluateChatAccessibility(auth0UserId: \$auth0UserId) { status } }"
    }

    override fun name(): String {
        return "GetChatAccessibility"
    }

    /**
     * Writes only the single variable's name and value; the enclosing variables object is opened
     * and closed by the caller.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("auth0UserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, auth0UserId)
    }

    override fun adapter(): ResponseAdapter4 {
        return Adapters.obj(EvaluateChatAccessibilityAdapter, false)
    }

    override fun toString(): String = "GetChatAccessibilityMutation(auth0UserId=$auth0UserId)"
}
