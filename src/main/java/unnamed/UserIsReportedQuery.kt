/*
 * Defines a GraphQL query that reads the reportedByMe flag for the user with a given id. The id is
 * sent as the userId variable through the scalar adapter for UUID4, and adapter() parses the reply
 * into Data, where userById and reportedByMe are both non-null. Equality and hashing use userId
 * alone.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import type.UUID4
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query

class UserIsReportedQuery(
  public val userId: String,
) : Query<UserIsReportedQuery.Data> {
  public override fun id(): String =
      "88eaef9670f1e99d64a7f099105c78ffc27a445e6e10990296df67b8cf9ae40d"

  public override fun name(): String = "UserIsReported"

  public override fun document(): String =
      "query UserIsReported(${'$'}userId: UUID4!) { userById(userId: ${'$'}userId) { reportedByMe } }"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("userId")
    // userId is a plain String, and the UUID4 custom scalar adapter decides its JSON form.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, userId)
  }

  /**
   * The root field is data, typed as the schema's Query type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  public override fun adapter(): Adapter<Data> = UserIsReportedQuery_ResponseAdapter.obj()

  override fun equals(o: Any?): Boolean {
    if (o === this) return true
    if (o !is UserIsReportedQuery) return false

    if (userId != o.userId) return false
    return true
  }

  override fun hashCode(): Int = userId.hashCode()

  override fun toString(): String = "UserIsReportedQuery(userId=$userId)"

  public data class Data(
    public val userById: UserById,
  ) : Query.Data {
    public data class UserById(
      public val reportedByMe: Boolean,
    )
  }
}
