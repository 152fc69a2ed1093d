/*
 * Holds the paged networks data as one immutable value.
 */
package unnamed

data class MyNetworksModel(val networks: EpoxyPaginationData)
