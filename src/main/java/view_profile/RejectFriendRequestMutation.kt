package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.RejectFriendRequestMutation_ResponseAdapter
import view_profile.adapter.RejectFriendRequestMutation_VariablesAdapter
import view_profile.selections.RejectFriendRequestMutationSelections

public data class RejectFriendRequestMutation(
  public val userId: String,
) : Mutation<RejectFriendRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RejectFriendRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RejectFriendRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = RejectFriendRequestMutationSelections.__root)
  .build()

  public data class Data(
    public val rejectPrimaryRequest: RejectPrimaryRequest?,
  ) : Mutation.Data

  public data class RejectPrimaryRequest(
    public val primaryStatus: String?,
    public val blockedMe: Boolean,
    public val blockedByMe: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String = "0a9163538d295097eecd5249f0a9d4bcec0b8a8c1d8f5ba9648597e91f622e9e"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RejectFriendRequest(\$userId: UUID4!) { rejectPrimaryRequest(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"

    public const val OPERATION_NAME: String = "RejectFriendRequest"
  }
}
