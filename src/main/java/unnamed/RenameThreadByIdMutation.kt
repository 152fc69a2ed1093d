/*
 * Describes the RenameThreadById GraphQL mutation, which sets the title of the thread with the
 * given id to newName and asks only for successful. Two instances are equal, and hash alike, when
 * id and newName both match.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

class RenameThreadByIdMutation(
    val id: String,
    val newName: String
) : Mutation<RenameThreadByIdData> {
  /**
   * A constant that does not depend on id or newName.
   */
  override fun id(): String = "6a94e32cde41778ea1fb70eac3443e8c97de8d71580487ce12e329d44b17b213"

  override fun name(): String = "RenameThreadById"

  override fun document(): String = "mutation RenameThreadById(\$id: ID!, \$newName: String!) { updateEveThread(input: { threadId: \$id title: \$newName } ) { successful } }"

  override fun adapter(): Adapter<RenameThreadByIdData> = RenameThreadByIdDataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun toString(): String  = "RenameThreadByIdMutation(id=$id, newName=$newName)"

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + newName.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is RenameThreadByIdMutation) {
      return id == other.id && newName == other.newName
    }
    return false
  }

  /**
   * The names written here must match the $id and $newName variables declared in document(). Both
   * values go through StringAdapter, including the ID! variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("newName")
    StringAdapter.toJson(writer, customScalarAdapters, newName)
  }
}
