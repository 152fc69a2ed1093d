package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetNetworkAnnouncementsQuery_ResponseAdapter
import network.adapter.GetNetworkAnnouncementsQuery_VariablesAdapter
import network.selections.GetNetworkAnnouncementsQuerySelections

/**
 * One page of a network's announcements: amount is sent as first, endCursor as after. The
 * fragments' fields are read into the classes below directly.
 */
public data class GetNetworkAnnouncementsQuery(
  public val networkId: Any,
  public val amount: Int,
  public val endCursor: Optional<String?> = Optional.Absent,
) : Query<GetNetworkAnnouncementsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNetworkAnnouncementsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetNetworkAnnouncementsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetNetworkAnnouncementsQuerySelections.__root)
  .build()

  public data class Data(
    public val announcementsByNetworkId: AnnouncementsByNetworkId?,
  ) : Query.Data

  public data class AnnouncementsByNetworkId(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo?,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val id: String?,
    public val title: String?,
    public val subtitle: String?,
    public val description: String?,
    public val announcementLink: String?,
    public val buttonLabel: String?,
    public val isPublished: Boolean?,
    public val publishedAt: String?,
    public val image: Image?,
  )

  public data class Image(
    public val url: String?,
  )

  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "7e06b00167859c5827899302ba2b8ac20fee5fe0c90b00245ef1c9b9afe68066"

    public val OPERATION_DOCUMENT: String
      get() = "query GetNetworkAnnouncements(\$networkId: UUID4!, \$amount: Int!, \$endCursor: String) { announcementsByNetworkId(id: \$networkId, first: \$amount, after: \$endCursor) { __typename ...announcementsFragment } }  fragment networkAnnouncementsFragment on Announcement { id title subtitle description announcementLink buttonLabel isPublished publishedAt image { url } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment announcementsFragment on AnnouncementConnection { edges { node { __typename ...networkAnnouncementsFragment } } pageInfo { __typename ...pageInfoFragmentGQL } }"

    public const val OPERATION_NAME: String = "GetNetworkAnnouncements"
  }
}
