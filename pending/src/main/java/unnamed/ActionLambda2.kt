package unnamed

/**
 * Function0 that calls [AudioStreamPlayer.cycleSpeed]; every variant does the same.
 */
class ActionLambda2(
    private val callback: AudioStreamPlayer,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Every Int, negative included, lands in a branch, so no variant is rejected.
        when (variant) {
            in 0..3 -> callback.cycleSpeed()
            else -> callback.cycleSpeed()
        }
    }
}
