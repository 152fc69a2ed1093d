/*
 * Data holder for topics whose `toString` prints as `Network(topics=...)`.
 */
package unnamed

data class Network2(
    val topics: Topics2,
) {
    override fun toString(): String = "Network(topics=$topics)"
}
