/*
 * Describes the GetEveMemories Apollo query. id, document and name come from the companion
 * constants, and adapter parses the response through GetEveMemoriesDataAdapter wrapped with obj.
 * The environment variable is never set, so no variables are serialized and the server applies the
 * DEFAULT declared in the document.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

class GetEveMemoriesQuery : Query<GetEveMemoriesData> {
  /**
   * It is fixed to Optional.Absent, so equals and hashCode make every instance equal to every
   * other.
   */
  val environment: Optional<EveEnvironmentEnum?> = Optional.Absent

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // environment is always absent, so no variables are written
  }

  override fun adapter(): Adapter<GetEveMemoriesData> = GetEveMemoriesDataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is GetEveMemoriesQuery && environment == other.environment
  }

  override fun hashCode(): Int = environment.hashCode()

  override fun toString(): String = "GetEveMemoriesQuery(environment=$environment)"

  companion object {
    const val OPERATION_ID: String =
        "702708b2a1784968287ca8f46cd08feb9e600ab9125fcaa4968cb64981defb2a"

    /**
     * The dollar signs are escaped so Kotlin keeps $environment literally instead of treating it
     * as a string template.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetEveMemories(\$environment: EveEnvironmentEnum = DEFAULT ) { eveMemories(environment: \$environment) { id title content snapshotDate } }"

    const val OPERATION_NAME: String = "GetEveMemories"
  }
}
