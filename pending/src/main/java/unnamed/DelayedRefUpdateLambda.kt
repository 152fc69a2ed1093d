/*
 * Waits the fetcher's delayMillis, then passes the three refs to WebSocketFetcher.update. If the
 * coroutine is cancelled during the delay, the update is skipped.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun delayedRefUpdate(
    fetcher: WebSocketFetcher,
    ref1: Ref.ObjectRef<*>,
    ref2: Ref.ObjectRef<*>,
    ref3: Ref.ObjectRef<*>
) {
    delay(fetcher.delayMillis)
    WebSocketFetcher.update(ref1, ref2, ref3)
}
