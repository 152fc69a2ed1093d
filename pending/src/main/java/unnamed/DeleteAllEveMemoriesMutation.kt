package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

class DeleteAllEveMemoriesMutation : Mutation {

    override fun adapter(): ResponseAdapter4 {
        return Adapters.toObjectAdapter(
            DeleteAllEveMemoriesDataAdapter.INSTANCE,
            false
        )
    }

    override fun document(): String {
        // ${'$'} keeps a literal dollar sign for the GraphQL variable in the template.
        return "mutation DeleteAllEveMemories(${'$'}environment: EveEnvironmentEnum = DEFAULT ) { deleteAllEveMemories(environment: ${'$'}environment) { successful } }"
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // The environment keeps its default, so nothing is written.
    }

    override fun equals(other: Any?): Boolean {
        // There are no variables, so every instance equals every other.
        return this === other || (other is DeleteAllEveMemoriesMutation) && AbsentValue.INSTANCE == AbsentValue.INSTANCE
    }

    override fun hashCode(): Int {
        // Constant hash, matching equals.
        return AbsentValue.INSTANCE.hashCode()
    }

    override fun id(): String {
        return "5590c15ed514be6d525d82dd857584ab5a3b1373d46984a8e3a3367a25eeba4e"
    }

    override fun name(): String {
        return "DeleteAllEveMemories"
    }

    override fun toString(): String {
        return "DeleteAllEveMemoriesMutation(environment=${AbsentValue.INSTANCE})"
    }
}
