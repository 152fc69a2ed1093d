/*
 * Describes the GetPostReaction GraphQL query for the Apollo runtime: its text, id and name, the
 * adapter that parses its reply and the JSON of its variables. The required id is always written,
 * while amount, cursor and filter are written only when they are PresentOptional, so absent ones
 * are left out of the request rather than sent as null. Equality and hashing cover all four
 * inputs.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query

public class GetPostReactionQuery(
  public val id: String,
  public val amount: AppUtils2,
  public val cursor: AppUtils2,
  public val filter: AppUtils2,
) : Query<GetPostReactionData> {
  public override fun adapter(): ObjectAdapter<GetPostReactionData> = Adapters.obj(PostAdapter3, false)

  public override fun id(): String = OPERATION_ID

  /**
   * Pages the post's reactions: amount is the page size given as first, cursor is the after
   * position, and pageInfo returns endCursor and hasNextPage for requesting the next page.
   */
  public override fun document(): String = "query GetPostReaction(\$id: UUID4!, \$amount: Int, \$cursor: String, \$filter: ReactionPost) { post(id: \$id) { reactions(first: \$amount, after: \$cursor, filter: \$filter) { edges { cursor node { reaction user { id auth0UserId avatar firstName lastName profession primaryStatus } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } }"

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // The id goes through whatever adapter customScalarAdapters holds for the UUID4 scalar type.
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, id)
    // Optional variables are only written when present.
    if (amount is PresentOptional) {
      writer.name("amount")
      // Adapters.present unwraps the optional, and a present value that is null is still written,
      // as a JSON null.
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, amount)
    }
    if (cursor is PresentOptional) {
      writer.name("cursor")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, cursor)
    }
    if (filter is PresentOptional) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(EnumAdapters.reactionPost)).toJson(writer, customScalarAdapters, filter)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPostReactionQuery) return false

    if (id != other.id) return false
    if (amount != other.amount) return false
    if (cursor != other.cursor) return false
    if (filter != other.filter) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + cursor.hashCode()
    result = 31 * result + filter.hashCode()
    return result
  }

  public override fun toString(): String = "GetPostReactionQuery(id=$id, amount=$amount, cursor=$cursor, filter=$filter)"

  public companion object {
    public const val OPERATION_ID: String = "9b8306ec6a8f39bdd29a7abb1dac220cba3b6d7227f3a0f26310b9ee7bfca3a1"

    public const val OPERATION_NAME: String = "GetPostReaction"
  }
}
