/*
 * Starts and stops session replay on a manager. Both functions lock the same startMutex, so a
 * start and a stop never interleave. Each function checks isStarted first, so a repeated start or
 * stop does nothing.
 */
package unnamed

import com.amplitude.android.sessionreplay.a
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

public suspend fun startSessionReplay(replayManager: a) {
    replayManager.startMutex.withLock {
        if (!replayManager.isStarted.get()) {
            replayManager.sessionReplayLogger.logger?.debug("starting...")
            replayManager.attachAllListeners()
            // The flag is set only after all listeners are attached.
            replayManager.isStarted.set(true)
            // compareAndSet lets f run at most once per manager, across every start; g runs on
            // every start.
            if (replayManager.diagnosticsSent.compareAndSet(false, true)) {
                replayManager.f()
            }
            replayManager.g()
        }
    }
}

public suspend fun stopSessionReplay(replayManager: a) {
    replayManager.startMutex.withLock {
        if (replayManager.isStarted.get()) {
            replayManager.sessionReplayLogger.logger?.debug("stopping...")
            replayManager.d()
            val webViewManager = replayManager.webViewManager
            (webViewManager.scope as a).launch(webViewManager.context as CoroutineContext) {
                webViewManager.stopCapture()
            }
            val flutterViewManager = replayManager.flutterViewManager
            (flutterViewManager.scope as a).launch(flutterViewManager.context as CoroutineContext) {
                flutterViewManager.stopCapture()
            }
            replayManager.flush()
            // Cleared last and inside the lock, so a start waiting on the mutex sees the stopped
            // state.
            replayManager.isStarted.set(false)
        }
    }
}
