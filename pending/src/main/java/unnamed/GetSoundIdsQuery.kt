/*
 * GraphQL query with no variables that asks for the id of one randomly sorted standalone sound
 * resource and parses the response through SoundIdsDataAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetSoundIdsQuery : Query2 {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): ResponseAdapter4 = Adapters.obj(SoundIdsDataAdapter, false)

  /**
   * The query holds no state, so equality depends only on the runtime class, and hashCode matches
   * this by hashing the class.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class.java == this.javaClass
  }

  override fun hashCode() = GetSoundIdsQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "22fd85505dd4c2100453b1724a65b8b32a9f5ff0224578e287052ecaa98decb9"

    val OPERATION_DOCUMENT: String =
      "query GetSoundIds { standaloneResources(first: 1, sortBy: RANDOM, type: SOUND) { edges { node { id } } } }"

    val OPERATION_NAME: String = "GetSoundIds"
  }
}
