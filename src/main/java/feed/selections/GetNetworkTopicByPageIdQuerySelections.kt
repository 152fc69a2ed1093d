/*
 * Lays out the response for finding a topic by page. topicByPageId is called with the pageId
 * variable and may be null. Otherwise it returns the topic's id and its networkId, both non-null
 * UUID4 values.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.Topic
import type.UUID4

object GetNetworkTopicByPageIdQuerySelections {
  /**
   * __topicByPageId is declared above __root because __root reads it while the object is
   * initialized.
   */
  private val __topicByPageId: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "id",
          type = UUID4.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "networkId",
          type = UUID4.type.notNull()
      ).build()
  )

  val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(
          name = "pageId",
          value = CompiledVariable("pageId")
      ),
      CompiledField.Builder(
          name = "topicByPageId",
          type = Topic.type
      ),
      __topicByPageId
  )
}
