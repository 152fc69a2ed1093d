/*
 * Wraps another screenshot captor so that capture only proceeds while listeners are registered.
 * Background work runs on one executor under a single task name. Saved screenshots are removed
 * when no listeners remain.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.Callable

class ScreenshotSavingCaptor(
    private val originalCaptor: ScreenshotCaptor,
    private val savingDirectory: ReproScreenshotsManager,
    private val executor: BackgroundExecutor,
) : DeferredConfigLoader(),
    ScreenshotCaptor {
    override fun getResultMapper(): (Bitmap?) -> Bitmap? {
        return ResultMapperLambda.DEFAULT
    }

    override fun handle(request: CoreTaskHandler) {
        // With no listeners, the request is answered at once with an unavailable result and never
        // reaches the wrapped captor.
        if (!hasListeners()) {
            (request.callback as ScreenshotResultCallback).onResult(ScreenshotResults.unavailable())
            return
        }
        originalCaptor.handle(request)
    }

    override fun post(block: () -> Unit) {
        executor.execute("repro-screenshots-exec", Runnable { block() })
    }

    override fun await(block: () -> Bitmap?): Bitmap? {
        // Blocks the calling thread until the block finishes on the executor, then returns its
        // bitmap.
        val result = executor.submit("repro-screenshots-exec", Callable { block() })
        return result.get()
    }

    /**
     * Deletes the saved screenshots directory while there are no listeners.
     * Failures are ignored.
     */
    override fun cancel() {
        if (hasListeners()) return
        runCatching<Unit> {
            val file = savingDirectory.resolveDirectory() ?: return
            if (file.exists()) FileCleanup.deleteRecursively(file)
        }
    }
}
