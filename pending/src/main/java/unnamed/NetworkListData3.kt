package unnamed

internal data class NetworkListData3(
    val networkList: NetworkList,
) : Data2 {
    /**
     * Overridden so the text shows Data(...) rather than the class name.
     */
    override fun toString(): String = "Data(networkList=$networkList)"
}
