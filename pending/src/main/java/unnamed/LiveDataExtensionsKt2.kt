/*
 * Bridges Flow and LiveData into a MediatorLiveData. addFlowSource feeds a flow's values to the
 * mediator until the context's Job completes. combineLiveData recomputes its result whenever
 * either of two sources emits.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

public fun <T> MediatorLiveData<T>.addFlowSource(
    context: dha,
    source: Flow<T>,
    onChanged: Observer<T>,
) {
    val liveDataSource = source.asLiveData(context)
    addSource(liveDataSource, onChanged)
    // With no Job in the context, the source is never removed.
    val parentJob = context.get(Job)

    // When the job completes, the source is removed.
    parentJob?.invokeOnCompletion { removeSource(liveDataSource) }
}

public fun <T, K, R> LiveData<T>.combineLiveData(
    liveData: LiveData<K>,
    block: (T?, K?) -> R,
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    result.addSource(this) {
        // Both handlers pass both current values, so block gets null for a source that has not yet
        // been set.
        result.value = block.invoke(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block.invoke(this.value, liveData.value)
    }

    return result
}
