/*
 * Apollo query that sends the FriendStatus document with one userId variable. It reads the
 * response through UserAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query

data class FriendStatusQuery(
  val userId: String,
) : Query<FriendStatusData> {
  /**
   * A constant id that is the same for every instance and does not depend on userId.
   */
  override fun id(): String = "8ac3b90c084973d93049b2faece2343193e25d034b3bfbf3da351ce3f88c143c"

  override fun name(): String = "FriendStatus"

  override fun document(): String =
      "query FriendStatus(\$userId: String!) { user(auth0UserId: \$userId) { primaryStatus blockedMe blockedByMe id } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userId")
    // userId is the only variable written. It is non-null, so the plain string adapter is used
    // without a nullable wrapper.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, userId)
  }

  /**
   * The response is built by UserAdapter, wrapped with a false flag.
   */
  override fun adapter(): Adapter<FriendStatusData> = Adapters.obj(UserAdapter,
      false)
}
