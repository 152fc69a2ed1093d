/*
 * Writes the current network state into an attributes builder. The status is "lost" only for
 * NO_NETWORK_AVAILABLE and "available" otherwise.
 */
package unnamed

class NetworkStateAttributesBuilder : (AttributesBuilder, CurrentNetwork) -> Unit {

    override operator fun invoke(
        attributesBuilder: AttributesBuilder,
        currentNetwork: CurrentNetwork,
    ) {
        val status = if (currentNetwork.state == TransportType.NO_NETWORK_AVAILABLE) "lost" else "available"
        attributesBuilder.put(NetworkStatusKeys.networkStatusKey, status)
        // With no network, only the state's name is stored as the transport type; otherwise every
        // attribute from toNetworkInfo is added.
        if (currentNetwork.state == TransportType.NO_NETWORK_AVAILABLE) {
            attributesBuilder.put(NetworkAttributeKeys.transportTypeKey, currentNetwork.state.humanName)
        } else {
            attributesBuilder.putAll(NetworkAttributes.toNetworkInfo(currentNetwork))
        }
    }
}
