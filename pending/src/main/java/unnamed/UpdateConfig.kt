/*
 * A Tag subtype carrying an optional enabled flag and an optional sample rate.
 */
package unnamed

data class UpdateConfig(
    val enabled: Boolean?,
    val sampleRate: Double?
) : Tag() {
}
