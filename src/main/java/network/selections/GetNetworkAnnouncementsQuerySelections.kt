package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.Announcement
import type.AnnouncementConnection
import type.AnnouncementEdge
import type.GraphQLBoolean
import type.GraphQLString
import type.PageInfo
import type.UploadImage

/**
 * The fields GetNetworkAnnouncementsQuery's fragments select, written out field by field.
 */
object GetNetworkAnnouncementsQuerySelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type).build()
  )

  internal val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "subtitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "announcementLink", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "buttonLabel", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "isPublished", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "publishedAt", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "image", type = UploadImage.type).selections(selections = __image).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = Announcement.type).selections(selections = __node).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type).build()
  )

  private val __announcementsByNetworkId: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "edges", type = AnnouncementEdge.type.list()).selections(selections = __edges).build(),
    CompiledField.Builder(name = "pageInfo", type = PageInfo.type).selections(selections = __pageInfo).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "announcementsByNetworkId",
      type = AnnouncementConnection.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder("id", CompiledVariable("networkId")).build(),
        CompiledArgument.Builder("first", CompiledVariable("amount")).build(),
        CompiledArgument.Builder("after", CompiledVariable("endCursor")).build())
    ).selections(
      selections = __announcementsByNetworkId
    ).build()
  )
}
