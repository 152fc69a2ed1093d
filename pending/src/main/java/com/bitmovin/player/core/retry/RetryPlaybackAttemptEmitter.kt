/*
 * Collects the store's retry-attempt flow in a main-thread scope and emits each event it gets.
 * Collection starts in the constructor and stops only when dispose cancels the scope.
 */
package com.bitmovin.player.core.retry

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutine.CoroutineScopeHolder
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.store.PlayerStateStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Forwards retry playback attempts from the store to the event emitter.
 */
internal class RetryPlaybackAttemptEmitter(
    coroutineScope: CoroutineScopeHolder,
    store: PlayerStateStore,
    private val eventEmitter: EventEmitter,
) : Disposable {

    private val scope = createMainScope(coroutineScope, "RetryPlaybackAttemptEmitter")

    init {
        scope.launch {
            store.state.retryAttempts.flow
                .collect { sourceEvent ->
                    eventEmitter.emit(sourceEvent)
                }
        }
    }

    /**
     * Once cancelled, the scope stays cancelled, so this instance emits nothing after dispose.
     */
    override fun dispose() {
        scope.cancel()
    }
}
