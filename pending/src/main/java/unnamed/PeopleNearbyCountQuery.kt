/*
 * A GraphQL query with no variables that asks nearMe(first: 1) for its count. The fixed ID, name
 * and document identify the operation, and NearMeAdapter wrapped in an object adapter parses the
 * response.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class PeopleNearbyCountQuery() : GraphQLQuery {
  companion object {
    const val OPERATION_ID: String = "b7283f1413bf4bce6a445eb8823e94da423f083cef14a54c67249941d06f53dc"

    const val OPERATION_DOCUMENT: String = "query PeopleNearbyCount { nearMe(first: 1) { count } }"

    const val OPERATION_NAME: String = "PeopleNearbyCount"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter =
    Adapters.objectAdapter(NearMeAdapter, false)

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * Having no variables, every instance is equal to every other, and hashCode is derived from the
   * class alone to match.
   */
  override fun equals(other: Any?): Boolean = (
    other != null &&
        other::class == PeopleNearbyCountQuery::class
  )

  override fun hashCode(): Int = PeopleNearbyCountQuery::class.hashCode()

}
