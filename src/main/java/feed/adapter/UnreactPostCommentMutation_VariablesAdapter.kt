/*
 * Serializes the mutation's only variable: toJson writes "id" through whatever adapter is
 * registered for the UUID4 custom scalar, and fromJson always throws, because variables are only
 * ever written.
 */
package feed.adapter

public object UnreactPostCommentMutation_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<feed.UnreactPostCommentMutation> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      feed.UnreactPostCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: feed.UnreactPostCommentMutation,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<Any>(type.UUID4.type).toJson(writer, customScalarAdapters, value.id)
  }
}
