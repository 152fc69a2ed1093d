package unnamed

/**
 * Wraps only the topics settings.
 */
data class Network(val topics: NetworkTopics)
