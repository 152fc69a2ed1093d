/*
 * Describes one Apollo GraphQL mutation: the SubmitReactionInput is written as the "input"
 * variable, and the response, with a success flag, field messages, and the resource id, viewer's
 * reaction state and total count, is read through SubmitReactionAdapter. id, document and name
 * come from fixed values, so the operation text and its identifier must be changed together.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj

data class SubmitReactionMutation(
  val input: SubmitReactionInput,
) : Mutation<SubmitReactionData> {
  override fun id(): String = "7a7e09e567dcac8c6c6c1a1d68795e39561d756e956634fae465942d72603a69"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The key written here must match the $input variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    SubmitReactionInputAdapter.obj(
        false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<SubmitReactionData> = SubmitReactionAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  companion object {
    val OPERATION_NAME: String = "SubmitReaction"
    val OPERATION_DOCUMENT: String =
        """mutation SubmitReaction(${'$'}input: SubmitReactionInput!) { submitReaction(input: ${'$'}input) { successful messages { field message } result { resourceId viewerReacted totalCount } } }"""
  }
}
