/*
 * Wraps one TopicsConnection with value semantics, so equality and hash code depend only on
 * topics.
 */
package unnamed

public class NetworkTopics(
    public val topics: TopicsConnection,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkTopics) return false
        if (topics != other.topics) return false
        return true
    }

    override fun hashCode(): Int {
        return topics.hashCode()
    }

    override fun toString(): String {
        // The printed label is "Network", not the class name.
        return  "Network(topics=$topics)"
    }
}
