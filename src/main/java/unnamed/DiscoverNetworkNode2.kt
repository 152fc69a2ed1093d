package unnamed

data class DiscoverNetworkNode2(val __typename: String, val discoverNetworkFragmentGQL: DiscoverNetworkFragment) {
    /**
     * This prints "Node", not the class name.
     */
    override fun toString(): String =
        "Node(__typename=$__typename, discoverNetworkFragmentGQL=$discoverNetworkFragmentGQL)"
}
