/*
 * Describes the GraphQL mutation that blocks one user by id in the form an Apollo client expects.
 * It supplies the query text, its hash id and its name, and writes the single userId variable
 * through the adapter registered for the UUID4 scalar. It reads the reply into Data through the
 * generated response adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class BlockUserMutation(
    public val userId: String,
) : Mutation<BlockUserMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userId")
    // The id goes through the adapter for the UUID4 custom scalar, so the JSON written follows
    // that mapping rather than plain string output.
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, userId)
  }

  public override fun adapter(): Adapter<Data> = BlockUserMutation_ResponseAdapter.Data.obj()

  /**
   * @param blockUser If user is Blocked or not
   */
  public data class Data(
    public val blockUser: Boolean?,
  ) : Mutation.Data

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation BlockUser(${'$'}userId: UUID4!) { blockUser(userId: ${'$'}userId) }"

    /**
     * Hash that stands for the operation, which Apollo can send to the server in place of the full
     * document.
     */
    public const val OPERATION_ID: String =
        "912b6699b679b540994c66a101b14061da133dadfa9da93102667063b173a09a"

    public const val OPERATION_NAME: String = "BlockUser"
  }
}
