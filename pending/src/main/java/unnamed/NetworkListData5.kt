package unnamed

data class NetworkListData5(
    val networkList: NetworkList,
) : DataClass {
    /**
     * Prints the class as "Data", not as NetworkListData5.
     */
    override fun toString(): String = "Data(networkList=$networkList)"
}
