package unnamed

data class NetworkListData(
    val networkList: NetworkList
) : Data2 {
    /**
     * The output says Data, not NetworkListData.
     */
    override fun toString(): String = "Data(networkList=$networkList)"
}
