/*
 * Gives the response for finding a network by quest: networkByQuestId, called with the questId
 * variable, may be null and otherwise yields only its non-null UUID4 id.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.Network
import type.UUID4

object GetNetworkByQuestIdQuerySelections {
  private val __networkByQuestId: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "id",
          type = UUID4.type.notNull()
      ).build()
  )

  /**
   * __networkByQuestId sits above this property so it is already set when the helper receives it
   * during object initialization.
   */
  val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(
          name = "questId",
          value = CompiledVariable("questId")
      ),
      CompiledField.Builder(
          name = "networkByQuestId",
          type = Network.type
      ),
      __networkByQuestId
  )
}
