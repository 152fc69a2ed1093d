package unnamed

import android.app.Activity

import com.obdavex.mva.database.entities.page.Page

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun pageCollectCoroutine(
    flow: Flow<Long>,
    activity: Activity,
    pageId: Long,
    page: Page,
    onComplete: () -> Unit
) {
    // collectLatest cancels a still-running collector call when a newer value arrives.
    flow.collectLatest(PageLoadCollector(activity, pageId, page, onComplete))
    // The collected flow never completes, so collection only ends by cancellation.
    error("SharedFlow never completes, this call should never return.")
}
