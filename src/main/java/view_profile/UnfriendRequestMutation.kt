package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.UnfriendRequestMutation_ResponseAdapter
import view_profile.adapter.UnfriendRequestMutation_VariablesAdapter
import view_profile.selections.UnfriendRequestMutationSelections

public data class UnfriendRequestMutation(
  public val userId: Any,
) : Mutation<UnfriendRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnfriendRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnfriendRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UnfriendRequestMutationSelections.__root)
  .build()

  public data class Data(
    public val removeFromPrimary: RemoveFromPrimary?,
  ) : Mutation.Data

  public data class RemoveFromPrimary(
    public val primaryStatus: String?,
    public val blockedMe: Boolean,
    public val blockedByMe: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String = "e0e9f12399fd58955c4021c242a18b96c0e2ae3b12aa145a8a8a0a518ed13d28"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UnfriendRequest(\$userId: UUID4!) { removeFromPrimary(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"

    public const val OPERATION_NAME: String = "UnfriendRequest"
  }
}
