/*
 * Describes a query result that fetches only the ids of an event's invited networks. The shape is
 * a nullable event field, chosen by id from variable eventId, whose invitedNetworks child selects
 * id alone. No fragment or __typename is selected at any level here, so the result carries nothing
 * beyond those ids.
 */
package event.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.Event
import type.Network
import type.UUID4

@StabilityInferred(parameters = 0)
public object GetEventInvitedNetworkIdsQuerySelections {
  /**
   * Each invited network contributes one non-null UUID4 id.
   */
  private val __invitedNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build()
  )

  /**
   * invitedNetworks is typed as a non-null list of non-null Network, while the enclosing event
   * itself is nullable.
   */
  private val __event: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithSelections(
   CompiledField.Builder(
      name = "invitedNetworks",
      type = Network.type.notNull().list().notNull()
    ),
    __invitedNetworks
  )


  /**
   * Reads __event, declared above, during object initialization; the id argument takes variable
   * eventId.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(name="id", value=CompiledVariable("eventId")),
      CompiledField.Builder(
        name = "event",
        type = Event.type
      ),
      __event
    )
}
