package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.GraphQLBoolean
import type.GraphQLString

public object pageInfoFragmentGQLSelections {
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "endCursor",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
        ).build()
      )
}
