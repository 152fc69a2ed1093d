/*
 * Apollo operation result that wraps the deleteAllEveMemories field.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class DeleteAllEveMemoriesAction(
    val deleteAllEveMemories: SuccessfulData,
) : Operation.Data {

    /**
     * Prints as Data rather than as the class name.
     */
    override fun toString(): String = "Data(deleteAllEveMemories=$deleteAllEveMemories)"
}
