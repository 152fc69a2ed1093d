package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.GraphQLFloat
import type.GraphQLString

public object eventLocationFragmentGQLSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "locationName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locationAddress",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
