/*
 * Describes a GraphQL mutation without variables that calls deleteAllEveThreads and selects only
 * successful. Apollo uses its document, id and name to send it, and uses its adapter to parse the
 * response into DeleteAllEveThreadsData.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class DeleteAllThreadsMutation : Mutation<DeleteAllEveThreadsData> {
  public override fun adapter(): Adapter<DeleteAllEveThreadsData> = DeleteAllEveThreadsAdapter.obj(false)

  public override fun document(): String = "mutation DeleteAllThreads { deleteAllEveThreads { successful } }"

  /**
   * Nothing is written because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  /**
   * Equality goes by class alone, so any two instances are equal and share the class hash code.
   */
  public override fun equals(other: Any?): Boolean = (other != null &&
      other::class == DeleteAllThreadsMutation::class)

  public override fun hashCode(): Int = DeleteAllThreadsMutation::class.hashCode()

  public override fun id(): String =
      "01bb90ebbf4d2f395ef8c2812cdb2ff947441d7abc799bb765fe45db8303a1e8"

  public override fun name(): String = "DeleteAllThreads"
}
