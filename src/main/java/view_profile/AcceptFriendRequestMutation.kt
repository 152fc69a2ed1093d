package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.AcceptFriendRequestMutation_ResponseAdapter
import view_profile.adapter.AcceptFriendRequestMutation_VariablesAdapter
import view_profile.selections.AcceptFriendRequestMutationSelections

public data class AcceptFriendRequestMutation(
  public val userId: Any,
) : Mutation<AcceptFriendRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptFriendRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AcceptFriendRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = AcceptFriendRequestMutationSelections.__root)
  .build()

  public data class Data(
    public val approvePrimaryRequest: ApprovePrimaryRequest?,
  ) : Mutation.Data

  public data class ApprovePrimaryRequest(
    public val primaryStatus: String?,
    public val blockedMe: Boolean,
    public val blockedByMe: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String = "b4e26a75f4520b2f23b7610c86ed2d8d52bd09a43a0c0cf3d890282aee527308"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AcceptFriendRequest(\$userId: UUID4!) { approvePrimaryRequest(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"

    public const val OPERATION_NAME: String = "AcceptFriendRequest"
  }
}
