/*
 * Apollo mutation that sends removeFromRecentlySearchedPeople for one userId. It supplies the
 * operation id, GraphQL text and name, writes userId through the adapter registered for the UUID4
 * scalar, and reads the response with the Data adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

data class RemoveRecentlySearchedPersonMutation(val userId: String) : Mutation<Data> {

    override fun id(): String {
        return "e3110cccf603ab07d7ee309b227d4e4997de646333ee366af04ef41a4cbb8ab7"
    }

    override fun document(): String {
        return "mutation RemoveSingleRecentlySearchMutation(\$userId: UUID4!) { removeFromRecentlySearchedPeople(userId: \$userId) }"
    }

    override fun name(): String {
        return "RemoveSingleRecentlySearchMutation"
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        // The String is written by the UUID4 custom scalar adapter, so its JSON form follows that
        // adapter rather than a plain string write.
        customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, userId)
    }

    override fun adapter(): Adapter<Data> {
        return Adapters.obj(RemoveRecentlySearchedPersonMutationDataAdapter.INSTANCE, false)
    }

    /**
     * Uses the GraphQL operation name, not the class name, in the printed form.
     */
    override fun toString(): String = "RemoveSingleRecentlySearchMutation(userId=$userId)"
}
