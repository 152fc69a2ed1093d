package unnamed

// Builds one of several snapshot-processing log messages, chosen by mode.
class LatencyLogLambda(
    @JvmField val latencyMs: Long,
    @JvmField val mode: Int,
) : () -> String {
    override fun invoke(): String =
        when (mode) {
            0 -> "snapshot complete ($latencyMs ms)"
            1 -> "Processing latency: $latencyMs ms"
            // The 500 is fixed text and is not compared here.
            2 -> "Skipping snapshot processing since processing latency ($latencyMs) > (500)"
            else -> "Adding event: size=$latencyMs"
        }
}
