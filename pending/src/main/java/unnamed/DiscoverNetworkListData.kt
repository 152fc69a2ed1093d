package unnamed

data class DiscoverNetworkListData(
    val discoverNetworkList: DiscoverNetworkList
) : Data2 {
    /**
     * Printed as Data(...) instead of the class name.
     */
    override fun toString(): String = "Data(discoverNetworkList=$discoverNetworkList)"
}
