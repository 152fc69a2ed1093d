/*
 * Serves as the body of a Compose DisposableEffect. Each call builds an EffectBlock from the
 * captured values and adds it to the store's repositionActions. It returns a disposal handle built
 * from the same store and job.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DisposableEffectBlock(
    private val index: Int,
    private val level: Int,
    private val tick: Long,
    private val coroutineScope: CoroutineScope,
    private val store: NudgeViewManager,
    private val gate: TooltipFormFactor,
    private val signal: MutableState<Any?>,
    private val scopeName: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val job = EffectBlock(index, level, tick, coroutineScope, store, gate, signal, scopeName)
        store.repositionActions.add(job)
        return DisposableEffectHandle(RepositionActionDisposal(store, job), 1)
    }
}
