package friends

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import friends.adapter.FriendRequestCountQuery_ResponseAdapter
import friends.adapter.FriendRequestCountQuery_VariablesAdapter
import friends.selections.FriendRequestCountQuerySelections

public data class FriendRequestCountQuery(
  public val limit: Optional<Int?> = Optional.Absent,
) : Query<FriendRequestCountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FriendRequestCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = FriendRequestCountQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = FriendRequestCountQuerySelections.__root)
  .build()

  public data class PrimaryRequests(
    public val count: Int?,
  )

  public data class Data(
    public val primaryRequests: PrimaryRequests,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String = "e029f432de200e4217c519a2f481bf25088beff98c311db7270ac9916441d556"

    public val OPERATION_DOCUMENT: String
      get() = "query FriendRequestCount(\$limit: Int) { primaryRequests(first: \$limit) { count } }"

    public const val OPERATION_NAME: String = "FriendRequestCount"
  }
}
