/*
 * Describes the deleteActivityTarget GraphQL mutation for the Apollo client. The client sends
 * OPERATION_DOCUMENT, or OPERATION_ID in its place, together with the variables from
 * serializeVariables. It parses the response through the adapter returned by adapter(). Two
 * instances are equal when their inputs are equal, which keeps equals consistent with hashCode.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

/**
 * Delete existing activity target using this mutation
 */
public data class DeleteActivityTargetMutation(
  public val input: DeleteActivityTargetInput,
) : Mutation<DeleteActivityTargetData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes the single variable, and its name must match $input in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    Adapters.obj(DeleteActivityTargetInputAdapter, false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<DeleteActivityTargetData> =
      Adapters.obj(DeleteActivityTargetDataAdapter, false)

  public companion object {
    // The selection requests the deleted target's id and contentType, a success flag and any
    // messages with codes.
    public val OPERATION_DOCUMENT: String =
        "mutation deleteActivityTarget(\$input: DeleteActivityTargetInput!) { deleteActivityTarget(input: \$input) { result { id contentType } successful messages { message code } } }"

    // A fixed identifier that goes with OPERATION_DOCUMENT and is sent when the client uses the ID
    // instead of the text.
    public val OPERATION_ID: String =
        "14a249819eada47ada94dbf46415c404c151405bf6dfd817f05a95b8774ff3a3"

    public val OPERATION_NAME: String = "deleteActivityTarget"
  }

  /**
   * Only input is compared, matching hashCode below.
   */
  override fun equals(other: Any?): Boolean = this === other || other is DeleteActivityTargetMutation
      && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      "DeleteActivityTargetMutation(input=$input)"
}
