/*
 * Serves as one callback for an audio record player view, with the behaviour chosen by [id]. With
 * id 0 it takes a PlayerState and calls one of the view's state methods for it. Any other id
 * treats the argument as ProgressData and pushes a minutes:seconds label and a progress value to
 * the view.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class AudioPlayerUpdateLambda(
    val view: AudioRecordPlayerView,
    val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // The id is fixed at construction, so each instance always runs the same branch. Ids 1, 2
        // and every other value run identical code.
        when (id) {
            0 -> {
                // An argument that is not a PlayerState throws ClassCastException. States outside
                // the listed ones leave the view unchanged.
                val audioState = arg as PlayerState
                when (audioState) {
                    PlayerState.LOADING -> view.e()
                    PlayerState.PAUSE -> view.f()
                    // UNSET and IDLE share one view call.
                    PlayerState.UNSET, PlayerState.IDLE -> view.d()
                    PlayerState.PLAYING -> view.g()
                    else -> {}
                }
            }
            1 -> {
                val progressTiming = arg as ProgressData
                val position = progressTiming.currentPosition
                val progress = progressTiming.progress
                // currentPosition is read as milliseconds. For example, 125000 ms gives 125 whole
                // seconds, so the seconds part is 125 % 60 = 5 and the minutes part is 2, each
                // passed through StringPadding.padLeft with width 2.
                val duration = position.toDuration(DurationUnit.MILLISECONDS)
                val seconds = duration.toLong(DurationUnit.SECONDS)
                val modulus = 60L
                val secondsText = StringPadding.padLeft(2, (seconds % modulus).toString())
                // Minutes are also taken modulo 60, so whole hours drop out: 3725000 ms gives
                // minutes 62 % 60 = 2 and seconds 5, the same label parts as 125000 ms.
                view.setDuration(StringPadding.padLeft(2, (duration.toLong(DurationUnit.MINUTES) % modulus).toString()) + ":" + secondsText)
                view.setProgress(progress)
            }
            2 -> {
                val progressTiming2 = arg as ProgressData
                val position = progressTiming2.currentPosition
                val progress = progressTiming2.progress
                val duration = position.toDuration(DurationUnit.MILLISECONDS)
                val seconds = duration.toLong(DurationUnit.SECONDS)
                val modulus = 60L
                val secondsText = StringPadding.padLeft(2, (seconds % modulus).toString())
                view.setDuration(StringPadding.padLeft(2, (duration.toLong(DurationUnit.MINUTES) % modulus).toString()) + ":" + secondsText)
                view.setProgress(progress)
            }
            else -> {
                val progressTiming3 = arg as ProgressData
                val position = progressTiming3.currentPosition
                val progress = progressTiming3.progress
                val duration = position.toDuration(DurationUnit.MILLISECONDS)
                val seconds = duration.toLong(DurationUnit.SECONDS)
                val modulus = 60L
                val secondsText = StringPadding.padLeft(2, (seconds % modulus).toString())
                view.setDuration(StringPadding.padLeft(2, (duration.toLong(DurationUnit.MINUTES) % modulus).toString()) + ":" + secondsText)
                view.setProgress(progress)
            }
        }
    }
}
