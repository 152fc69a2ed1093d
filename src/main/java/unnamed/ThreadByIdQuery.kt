/*
 * Defines the GetThreadByID GraphQL query, which fetches a thread's id, threadId, title and
 * updatedAt by id. Unlike the other query classes here, it implements Apollo's Query type directly
 * and supplies a rootField and a typed EveThreadData adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class ThreadByIdQuery(val id: String) : Query<EveThreadData> {
    /**
     * obj(false) wraps EveThreadDataAdapter as an object adapter without buffering.
     */
    override fun adapter(): Adapter<EveThreadData> = EveThreadDataAdapter.obj(false)

    /**
     * The root field is named data and typed as the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    override fun document(): String =
        "query GetThreadByID(\$id: ID!) { eveThread(threadId: \$id) { id threadId title updatedAt } }"

    override fun id(): String = "72dc39cb885f55cb67a445b6f1a5f76e4fd0780496bd23eb404f396ca0a9513a"
    override fun name(): String = "GetThreadByID"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("id")
        // The id is written with StringAdapter to fill the $id variable, which document passes on
        // as threadId.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadByIdQuery) return false
        val typedFb = other
        if (this.id != typedFb.id) return false
        return true
    }

    override fun hashCode(): Int = this.id?.hashCode() ?: 0
    override fun toString(): String = "GetThreadByIDQuery(id=$id)"
}
