/*
 * Builds a suspend function that emits a single-item list holding todayRepository's current Uri.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

fun TodayViewModel.fetchList(): suspend (Unit) -> Flow<List<Uri>> = {
    flowOf(
        mutableListOf<Uri>(
            this.todayRepository.current()
        )
    )
}
