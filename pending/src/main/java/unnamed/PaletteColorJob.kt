/*
 * Holds two coroutine tasks that write into Compose state. run sets a colour from a bitmap's
 * palette. resolveText picks the step from which newDelta's animation resumes, then hands that
 * step to the controller.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PaletteColorJob(
    private val bitmap: Bitmap,
    private val amount: Long,
    private val state: MutableState<Color>,
) {

    /**
     * Builds the palette using the caller scope's context and stores its dominant colour in state,
     * replacing any earlier value.
     */
    suspend fun run(scope: CoroutineScope) {
        val palette = PaletteHelper.generatePalette(bitmap, scope.coroutineContext, null)
        // amount holds the packed value of the fallback colour
        val dominantColor = palette.getDominantColor(Color(amount.toULong()).toArgb())
        state.value = Color(dominantColor)
    }

    suspend fun resolveText(
        original: AnimatedTextController,
        fetch: SuspendFetcher,
        newDelta: String,
        tokenKey: String,
        frameDelayMs: Long,
        render: MutableState<String>,
    ) {
        // A token already in completedKeys shows the full newDelta at once and skips both the
        // delay and the animation.
        if (tokenKey in original.completedKeys) {
            render.value = newDelta
            return
        }
        // A zero or negative delay is not awaited.
        if (frameDelayMs > 0) delay(frameDelayMs)
        // Resume from the step whose text matches what is already shown
        val hitIndex = if (fetch is PrefixedFetcher) {
            val currentBuf = render.value
            // Empty shown text, or a negative lastStep, gives step 0. Otherwise the first step i
            // from 0 whose stepText equals the shown text is used, and no match also gives 0. For
            // example, if stepText(2, newDelta) equals the shown text, hitIndex is 2.
            if (currentBuf.isEmpty()) 0 else {
                val upper = PrefixedFetcher.lastStep(newDelta)
                if (upper < 0) 0 else {
                    var foundAt = 0
                    for (i in 0..upper) {
                        if (PrefixedFetcher.stepText(i, newDelta) == currentBuf) { foundAt = i; break }
                    }
                    foundAt
                }
            }
        } else 0
        // Passes the chosen step, token key and render state to runAnimation inside a
        // ReportUploadCoroutine.
        original.runAnimation(ReportUploadCoroutine(fetch, newDelta, hitIndex, original, tokenKey, render, null))
    }
}
