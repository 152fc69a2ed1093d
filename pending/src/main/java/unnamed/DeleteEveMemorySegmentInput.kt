package unnamed

data class DeleteEveMemorySegmentInput(
    val deleteEveMemorySegment: DeleteEveMemorySegmentId
) : Data2 {
    /**
     * Prints "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(deleteEveMemorySegment=$deleteEveMemorySegment)"
}
