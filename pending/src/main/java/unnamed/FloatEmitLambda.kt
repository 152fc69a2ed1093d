/*
 * Emits each float into the view model's progress flow when switching is 0, otherwise into speed.
 */
package unnamed

class FloatEmitLambda(
    private val switching: Int,
    private val instance: DownloadsViewModel2
) {

    suspend operator fun invoke(value: Float) {
        if(switching == 0)
            instance.progress.emit(value)
        else
            instance.speed.emit(value)
    }
}
