/*
 * Defines a GraphQL mutation that sends one `input` object to update progress on an asset and
 * reads back a `successful` flag. Apollo reads the id, document and name to build the request,
 * writes `input` through its input adapter, and parses the reply with the response adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation

class UpdateAttendeeAssetProgressMutation(
  val input: ViewingTimeInput
) : Mutation<UpdateAttendeeAssetProgressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // `input` is non-null, so the key is always written, unlike the optional variables of a query.
    writer.name("input")
    ViewingTimeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = UpdateAttendeeAssetProgressMutation_ResponseAdapter.Data.obj(
      false)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateAttendeeAssetProgressMutation) return false
    // Two mutations are equal exactly when their inputs are equal, and `hashCode` uses only
    // `input`, so the two agree.
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "UpdateAttendeeAssetProgressMutation(input=${input})"

  companion object {
    const val OPERATION_ID: String =
        "cc17c5fb28e9d510f86b98ce66ef94c0800e0903a86d23634b2ddbfa6a759e07"

    const val OPERATION_DOCUMENT: String =
        "mutation UpdateAttendeeAssetProgress(\$input: UpdateAttendeeAssetProgressByUuidInput!) { updateAttendeeAssetProgressByUuid(input: \$input) { successful } }"

    const val OPERATION_NAME: String = "UpdateAttendeeAssetProgress"
  }

  data class Data(
    val updateAttendeeAssetProgressByUuid: UpdateAttendeeAssetProgressByUuid?
  ) : Mutation.Data {
    /**
     * `successful` is nullable, so a null result or a null flag must be handled apart from a
     * `false`.
     */
    data class UpdateAttendeeAssetProgressByUuid(
      val successful: Boolean?
    )
  }
}
