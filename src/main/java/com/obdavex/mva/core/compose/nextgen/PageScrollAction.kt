/*
 * Holds a pager and a target page, and invoking it suspends until the animated scroll to that page
 * finishes.
 */
package com.obdavex.mva.core.compose.nextgen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PageScrollAction(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
