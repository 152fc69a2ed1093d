/*
 * Apollo operation data wrapping one deleteEveMemorySegment result, which toString prints under
 * the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class DeleteEveMemorySegmentInput(
    val deleteEveMemorySegment: DeleteEveMemorySegmentId
) : Operation.Data {
    override fun toString(): String = "Data(deleteEveMemorySegment=$deleteEveMemorySegment)"
}
