package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import view_profile.adapter.FriendStatusQuery_ResponseAdapter
import view_profile.adapter.FriendStatusQuery_VariablesAdapter
import view_profile.selections.FriendStatusQuerySelections

public data class FriendStatusQuery(
  public val userId: String,
) : Query<FriendStatusQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FriendStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = FriendStatusQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = FriendStatusQuerySelections.__root)
  .build()

  public data class Data(
    public val user: User?,
  ) : Query.Data

  public data class User(
    public val primaryStatus: String?,
    public val blockedMe: Boolean,
    public val blockedByMe: Boolean,
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "8ac3b90c084973d93049b2faece2343193e25d034b3bfbf3da351ce3f88c143c"

    public val OPERATION_DOCUMENT: String
      get() = "query FriendStatus(\$userId: String!) { user(auth0UserId: \$userId) { primaryStatus blockedMe blockedByMe id } }"

    public const val OPERATION_NAME: String = "FriendStatus"
  }
}
