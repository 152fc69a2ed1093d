package user

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import user.adapter.UserInfoQuery_ResponseAdapter
import user.selections.UserInfoQuerySelections

public class UserInfoQuery() : Query<UserInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation does not have any variable
  }

  public override fun adapter(): Adapter<Data> = UserInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = UserInfoQuerySelections.__root)
  .build()

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val user: User?,
  ) : Query.Data

  public data class User(
    public val id: String,
    public val firstName: String?,
    public val lastName: String?,
    public val bio: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "300a30133ec6baa8321a23854600d16da481957606ea773cb4e54c39c61d6ef9"

    public val OPERATION_DOCUMENT: String
      get() = "query UserInfo { user(auth0UserId: \"auth0|0000000\") { id firstName lastName bio } }"

    public const val OPERATION_NAME: String = "UserInfo"
  }
}
