/*
 * Builds a GraphQL query that fetches a quest's pages by id, carrying three variables that fill
 * the matching placeholders in a fixed query document. The caller-supplied values travel to the
 * server through serializeVariables, and the response is read back through the adapter from
 * adapter(). equals, hashCode and toString all use the same three constructor values.
 */
package unnamed

import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.String
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class GetDetailsQuestPagesByIdQuery(
  val id: String,
  val featureFlagName: String,
  val isFlagEnabled: Boolean
  ) : GraphQLQuery {

  /**
   * Returns a fixed string, unrelated to the id constructor property despite the shared name.
   */
  override fun id():String = "49569c132edbbfd9e9bb5553c81a1305b7e148df23889af71c068dd5c4f84e4b"

  override fun name(): String = "GetDetailsQuestPagesById"

  /**
   * Dollar signs are escaped so Kotlin leaves them as GraphQL variables; featureFlagName and
   * isFlagEnabled are used only by the directive on locked.
   */
  override fun document(): String = "query GetDetailsQuestPagesById(\$id: ID!, \$featureFlagName: String!, \$isFlagEnabled: Boolean!) { quest(id: \$id) { pages { id position name type authors { id name slug portraitAsset { url } } locked @featureFlagged(name: \$featureFlagName, enabled: \$isFlagEnabled) duration globalId preview groupName completed isFavourite coverAsset { url } sections { type } } } }"

  override fun adapter(): Adapter<*> = Adapters.obj(GetDetailsQuestPagesByIdRoot, false)

  /**
   * All three variables are required by the document, so each is written on every call and none is
   * optional.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each written name must match a variable declared in document(), or the server will not bind
    // it.
    writer.name("id")
    Adapters.StringAdapter.write(writer, customScalarAdapters, id)
    writer.name("featureFlagName")
    Adapters.StringAdapter.write(writer, customScalarAdapters, featureFlagName)
    writer.name("isFlagEnabled")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, isFlagEnabled)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetDetailsQuestPagesByIdQuery) return false
    // A different flag value makes two queries for the same quest unequal.
    return this.id == other.id && this.featureFlagName == other.featureFlagName && this.isFlagEnabled == other.isFlagEnabled
  }

  /**
   * Mixes the same three fields as equals(), so equal queries share a hash.
   */
  override fun hashCode(): Int = (id.hashCode() * 31 + featureFlagName.hashCode()) * 31 + isFlagEnabled.hashCode()

  override fun toString(): String = "GetDetailsQuestPagesByIdQuery(id=${id}, featureFlagName=${featureFlagName}, isFlagEnabled=${isFlagEnabled})"
}
