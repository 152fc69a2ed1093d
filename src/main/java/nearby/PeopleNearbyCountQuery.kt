package nearby

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nearby.adapter.PeopleNearbyCountQuery_ResponseAdapter
import nearby.selections.PeopleNearbyCountQuerySelections

public class PeopleNearbyCountQuery() : Query<PeopleNearbyCountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = PeopleNearbyCountQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = PeopleNearbyCountQuerySelections.__root)
  .build()

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val nearMe: NearMe,
  ) : Query.Data

  public data class NearMe(
    public val count: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "b7283f1413bf4bce6a445eb8823e94da423f083cef14a54c67249941d06f53dc"

    public val OPERATION_DOCUMENT: String
      get() = "query PeopleNearbyCount { nearMe(first: 1) { count } }"

    public const val OPERATION_NAME: String = "PeopleNearbyCount"
  }
}
