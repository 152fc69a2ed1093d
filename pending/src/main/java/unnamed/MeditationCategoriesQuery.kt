/*
 * GraphQL query that fetches a channel's series with cover URL, title, id and featured flag. The
 * channel id is always sent, featured only when its Optional is Present, and limit is fixed at 100
 * in serializeVariables, hashCode and toString. equals and hashCode cover the two variables, so
 * queries with the same arguments match.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class MeditationCategoriesQuery(
  val featured: Optional<Boolean?>,
  val channeldId: String,
) : Query2 {

  override fun adapter(): ObjectAdapter<*> = MeditationCategoriesQueryAdapter.obj(false)

  /**
   * The document declares $limit as a required Int, which is why serializeVariables writes it on
   * every call.
   */
  override fun document(): String = "query MeditationCategories(\$channeldId: ID!, \$featured: Boolean, \$limit: Int!) { channel(id: \$channeldId) { id series(limit: \$limit, sortBy: LATEST, featured: \$featured) { coverAsset { url } title id featured } } }"

  /**
   * Returns this request's identifier.
   */
  override fun id(): String = "c7cee932652314bcaa511b41060fd86371e5e198a9738098ded5422ee0c15e8c"

  override fun name(): String = "MeditationCategories"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channeldId")
    StringAdapter.toJson(writer, customScalarAdapters, channeldId)
    // An Absent featured leaves the variable out entirely, while Present(null) writes an explicit
    // JSON null.
    if (featured is Optional.Present) {
      writer.name("featured")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, featured)
    }
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, 100)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is MeditationCategoriesQuery) {
      // limit never differs, so equality only needs the two variables that can.
      if (channeldId == other.channeldId && featured == other.featured) return true
    }
    return false
  }

  override fun hashCode(): Int {
    var result = channeldId.hashCode()
    result = 31 * result + featured.hashCode()
    // Mixing in the constant 100 shifts every hash the same way, so equal queries still hash
    // alike.
    result = 31 * result + 100.hashCode()
    return result
  }

  override fun toString(): String =
    "MeditationCategoriesQuery(channeldId=$channeldId, featured=$featured, limit=100)"
}
