package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.CancelFriendRequestMutation_ResponseAdapter
import view_profile.adapter.CancelFriendRequestMutation_VariablesAdapter
import view_profile.selections.CancelFriendRequestMutationSelections

public data class CancelFriendRequestMutation(
  public val userId: String,
) : Mutation<CancelFriendRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CancelFriendRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CancelFriendRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = CancelFriendRequestMutationSelections.__root)
  .build()

  public data class Data(
    public val cancelInviteToPrimary: CancelInviteToPrimary?,
  ) : Mutation.Data

  public data class CancelInviteToPrimary(
    public val primaryStatus: String?,
    public val blockedMe: Boolean,
    public val blockedByMe: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String = "aae3a8cd9c09211aa5c12bd0a54cc74a43e442215eebec0b229e371bcca5caea"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CancelFriendRequest(\$userId: UUID4!) { cancelInviteToPrimary(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"

    public const val OPERATION_NAME: String = "CancelFriendRequest"
  }
}
