package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.GraphQLInt
import type.GraphQLString
import type.NaiveDateTime
import type.UUID4

public object topicFragmentGQLSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "insertedAt",
      type = NaiveDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "networkId",
      type = UUID4.type
    ).build(),
    CompiledField.Builder(
      name = "postsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "topicType",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
