/*
 * Describes the UnblockUser GraphQL mutation for Apollo. The operation text, name and id come from
 * the companion constants, `userId` is the only variable written, and the response is parsed by
 * UnblockUserAdapter. Because this is a data class, two mutations are equal when their `userId`
 * values match.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter

public data class UnblockUserMutation(
  public val userId: String,
) : Mutation<UnblockUserData> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): ObjectAdapter<UnblockUserData> {
    return Adapters.obj(UnblockUserAdapter, false)
  }

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userId")
    // The `userId` value is written through the adapter registered for the UUID4 scalar type
    // rather than as a plain string.
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, userId)
  }

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "mutation UnblockUser(${'$'}userId: UUID4!) { unblockUser(userId: ${'$'}userId) }"

    public const val OPERATION_ID: String =
        "07824161db074046356a1e466344317f55556b99efb47ccb2586a326c818b3f9"

    public const val OPERATION_NAME: String = "UnblockUser"
  }
}
