package unnamed

// Builds a captured OS event for the given exit reason code.
object ExitReasonEventFactory : (Int) -> j02 {
    override fun invoke(reasonCode: Int): j02 {
        // Codes other than 10, 4, 5 and 6 fall back to tll(6).
        val reason: i02 = when (reasonCode) {
            10 -> tll(21)
            4 -> ua5(22)
            5 -> krl(27)
            6 -> u75(24)
            else -> tll(6)
        }
        return j02(reason, "captured", "os")
    }
}
