/*
 * Data class with a single field, topics, of type NetworkTopics.
 */
package unnamed

data class NetworkConfig2(val topics: NetworkTopics)
