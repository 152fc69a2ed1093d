package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetSingularAnnouncementQuery_ResponseAdapter
import network.adapter.GetSingularAnnouncementQuery_VariablesAdapter
import network.selections.GetSingularAnnouncementQuerySelections

/**
 * One announcement by id, with the same fields as each node of GetNetworkAnnouncementsQuery.
 */
public data class GetSingularAnnouncementQuery(
  public val id: Any,
) : Query<GetSingularAnnouncementQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSingularAnnouncementQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetSingularAnnouncementQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetSingularAnnouncementQuerySelections.__root)
  .build()

  public data class Data(
    public val announcement: GetNetworkAnnouncementsQuery.Node?,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String = "cec3a86493b151219072acadfffad15159130c089860e864320ab09e4093c1f3"

    public val OPERATION_DOCUMENT: String
      get() = "query GetSingularAnnouncement(\$id: UUID4!) { announcement(id: \$id) { __typename ...networkAnnouncementsFragment } }  fragment networkAnnouncementsFragment on Announcement { id title subtitle description announcementLink buttonLabel isPublished publishedAt image { url } }"

    public const val OPERATION_NAME: String = "GetSingularAnnouncement"
  }
}
