package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import type.Announcement

/**
 * The announcement field, with the node fields of GetNetworkAnnouncementsQuery.
 */
object GetSingularAnnouncementQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "announcement",
      type = Announcement.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build())
    ).selections(
      selections = GetNetworkAnnouncementsQuerySelections.__node
    ).build()
  )
}
