/*
 * Defines a GraphQL mutation that calls deleteAllEveMemories and reads back its successful flag.
 * serializeVariables writes nothing, so the server uses the document's DEFAULT environment.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj

class DeleteAllEveMemoriesMutation : Mutation<DeleteAllEveMemoriesData> {

    override fun adapter(): Adapter<DeleteAllEveMemoriesData> {
        return DeleteAllEveMemoriesDataAdapter.obj(false)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

    override fun document(): String {
        return "mutation DeleteAllEveMemories(${'$'}environment: EveEnvironmentEnum = DEFAULT ) { deleteAllEveMemories(environment: ${'$'}environment) { successful } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The environment keeps its default, so nothing is written.
    }

    /**
     * Every instance equals every other, because comparing Absent with itself is always true. To
     * match, hashCode returns the same value for every instance.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is DeleteAllEveMemoriesMutation) && Optional.Absent == Optional.Absent
    }

    override fun hashCode(): Int {
        return Optional.Absent.hashCode()
    }

    /**
     * Returns a fixed identifier for this operation, one value shared by all instances.
     */
    override fun id(): String {
        return "5590c15ed514be6d525d82dd857584ab5a3b1373d46984a8e3a3367a25eeba4e"
    }

    override fun name(): String {
        return "DeleteAllEveMemories"
    }

    override fun toString(): String {
        return "DeleteAllEveMemoriesMutation(environment=${Optional.Absent})"
    }
}
