package unnamed

data class GlobalSearchData(
    val globalSearch: GlobalSearch,
) : OperationData {
    /**
     * The type is labelled Data rather than with its class name.
     */
    override fun toString(): String = "Data(globalSearch=$globalSearch)"
}
