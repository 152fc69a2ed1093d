/*
 * Holds nullable program and location network entries for discovery.
 */
package unnamed

data class DiscoverNetworksModel(
	val programNetworks: List<ProgramNetworkModel2?>,
	val locationNetworks: List<LocationNetworkModel2?>,

)
