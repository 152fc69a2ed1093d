/*
 * Holds animation playback in Compose snapshot state and advances it frame by frame. onFrame turns
 * the time since the previous frame into a progress step scaled by frameSpeed, wraps that step
 * around the clip range while counting iterations, and passes the result to updateProgress.
 * updateProgress keeps the exact value and publishes a possibly frame-snapped copy, which is read
 * through value.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class AnimationProgress : AnimationProgressState {
    var isPlaying: Boolean by mutableStateOf(false)

    var iteration: Int by mutableStateOf(1)

    var iterations: Int by mutableStateOf(1)

    var reverseOnRepeat: Boolean by mutableStateOf(false)

    var clipSpec: ClipSpec? by mutableStateOf(null)

    var speed: Float by mutableStateOf(1.0f)

    var useCompositionFrameRate: Boolean by mutableStateOf(false)

    val frameSpeed by derivedStateOf(AnimationProgressCalculation(this, 1))

    var composition: AnimationComposition? by mutableStateOf(null)

    var progressRaw: Float by mutableStateOf(0.0f)

    var progress: Float by mutableStateOf(0.0f)

    /**
     * Long.MIN_VALUE marks that no frame has been seen yet, so the first onFrame call advances by
     * zero.
     */
    var lastFrameNanos: Long by mutableStateOf(Long.MIN_VALUE)

    val endProgress by derivedStateOf(AnimationProgressCalculation(this, 0))

    val isAtEnd by derivedStateOf(AnimationProgressCalculation(this, 2))

    val mutex = MutatorMutex()

    /**
     * Advances the progress by the time elapsed since the previous frame.
     * Returns false once the animation has nothing more to play.
     */
    fun onFrame(maxIterations: Int, frameNanos: Long): Boolean {
        val composition = composition ?: return true
        val dNanos = if (lastFrameNanos == Long.MIN_VALUE) 0L else frameNanos - lastFrameNanos
        lastFrameNanos = frameNanos

        val minProgress = clipSpec?.getMinProgress(composition) ?: 0.0f
        val maxProgress = clipSpec?.getMaxProgress(composition) ?: 1.0f

        val dProgress = dNanos / 1000000 / composition.duration
        val dProgressSpeed = (frameSpeed as Number).toFloat() * dProgress
        // Overshoot past the clip end in the playing direction: with positive speed, max 1,
        // progressRaw 0.9 and a step of 0.25 it is 0.15; below zero the frame stays inside the
        // clip.
        val progressPastEnd = if ((frameSpeed as Number).toFloat() < 0.0f) {
            minProgress - (progressRaw + dProgressSpeed)
        } else {
            progressRaw + dProgressSpeed - maxProgress
        }
        // A clip of zero length cannot be played, so progress is pinned there and playback reports
        // finished.
        if (minProgress == maxProgress) {
            updateProgress(minProgress)
            return false
        }
        if (progressPastEnd < 0.0f) {
            updateProgress(progressRaw.coerceIn(minProgress, maxProgress) + dProgressSpeed)
            return true
        }
        val durationProgress = maxProgress - minProgress
        // Counts the whole clip lengths that were skipped; the +1 in dIterations is the wrap that
        // ended the current iteration, so 0.15 past the end of a 0..1 clip gives 1.
        val fullIterations = (progressPastEnd / durationProgress).toInt()
        val dIterations = fullIterations + 1
        if (iteration + dIterations > maxIterations) {
            updateProgress((endProgress as Number).toFloat())
            iteration = maxIterations
            return false
        }
        iteration += dIterations
        val remainder = progressPastEnd - fullIterations * durationProgress
        updateProgress(if ((frameSpeed as Number).toFloat() < 0.0f) maxProgress - remainder else minProgress + remainder)
        return true
    }

    /** Stores the raw progress and publishes it, snapped to whole frames when the frame rate is used. */
    fun updateProgress(progress: Float) {
        // progressRaw keeps the unsnapped value so the next onFrame adds to it and sub-frame steps
        // are not lost.
        progressRaw = progress
        var snapped = progress
        if (useCompositionFrameRate) {
            val composition = composition
            if (composition != null) {
                snapped -= snapped % (1 / composition.frameRate)
            }
        }
        this.progress = snapped
    }

    override val value: Float
        get() = progress
}
