package fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import fragment.selections.eventItemsFragmentGQLSelections
import type.EventConnection
import type.GraphQLString
import type.UUID4

public object categoryFragmentGQLSelections {
  private val __allEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventConnection",
      possibleTypes = listOf("EventConnection")
    ).selections(eventItemsFragmentGQLSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "allEvents",
      type = EventConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 10
        ).build()
      )).selections(__allEvents).build()
  )
}
