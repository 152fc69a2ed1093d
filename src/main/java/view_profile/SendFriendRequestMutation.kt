package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.SendFriendRequestMutation_ResponseAdapter
import view_profile.adapter.SendFriendRequestMutation_VariablesAdapter
import view_profile.selections.SendFriendRequestMutationSelections

public data class SendFriendRequestMutation(
  public val userId: String,
) : Mutation<SendFriendRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendFriendRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SendFriendRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = SendFriendRequestMutationSelections.__root)
  .build()

  public data class Data(
    public val inviteToPrimary: InviteToPrimary?,
  ) : Mutation.Data

  public data class InviteToPrimary(
    public val primaryStatus: String?,
    public val blockedMe: Boolean,
    public val blockedByMe: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String = "5360bc931425dad7c257ba08702be26635abcee429b94d6e197065faacec1e04"

    public val OPERATION_DOCUMENT: String
      get() = "mutation SendFriendRequest(\$userId: UUID4!) { inviteToPrimary(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"

    public const val OPERATION_NAME: String = "SendFriendRequest"
  }
}
