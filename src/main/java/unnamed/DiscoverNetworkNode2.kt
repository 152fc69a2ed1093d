/*
 * Holds a __typename with a DiscoverNetworkFragmentGQL; toString labels it Node, not
 * DiscoverNetworkNode2.
 */
package unnamed

import fragment.DiscoverNetworkFragmentGQL

data class DiscoverNetworkNode2(val __typename: String, val discoverNetworkFragmentGQL: DiscoverNetworkFragmentGQL) {
    override fun toString(): String =
        "Node(__typename=$__typename, discoverNetworkFragmentGQL=$discoverNetworkFragmentGQL)"
}
