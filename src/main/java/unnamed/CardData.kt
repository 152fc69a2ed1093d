/*
 * Pairs a GraphQL __typename with a SimpleNetworkConnectionsFragmentGQL fragment, and prints under
 * the label InvitedNetwork.
 */
package unnamed

import fragment.SimpleNetworkConnectionsFragmentGQL

public data class CardData(
    val __typename: String,
    val simpleNetworkConnectionsFragmentGQL: SimpleNetworkConnectionsFragmentGQL
) {
    override fun toString(): String =
        "InvitedNetwork(__typename=" + __typename +
            ", simpleNetworkConnectionsFragmentGQL=" + simpleNetworkConnectionsFragmentGQL + ")"
}
