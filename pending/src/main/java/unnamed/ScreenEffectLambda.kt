/*
 * Holds independent suspend bodies launched from screens and view models. The class keeps no
 * state; each body reads and writes only the objects passed to it. They cover announcement loading
 * with error mapping, snackbar dismissal, focus and keyboard restoration, analytics tracking,
 * session-replay completion, error reporting and a timed carousel.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import sprig.d.a
import kotlin.collections.ArrayList

// Bodies of the suspend lambdas launched by screen effects and view models.
internal class ScreenEffectLambda {

    suspend fun loadAnnouncement(viewModel: AnnouncementViewModel, id: String) {
        // Marks loading and clears any old error before the fetch, so the UI does not keep showing
        // an error from an earlier attempt.
        viewModel.mutableState.update { it.copy(isLoading = true, error = null) }
        runCatching {
            val announcement = viewModel.singularAnnouncementUseCase.repository.fetchNetworkInfo(id)
            viewModel.onAnnouncementUseCase(announcement)
        }.exceptionOrNull()?.let { e ->
            val error = if (e is IOException) AnnouncementError.NO_INTERNET else AnnouncementError.ANNOUNCEMENT_NOT_FOUND
            viewModel.mutableState.update { it.copy(isLoading = false, error = error) }
        }
    }

    suspend fun showSnackbarThenDismiss(
        hostState: SnackbarHostState,
        message: String,
        actionLabel: String,
        onDismissed: () -> Unit,
    ) {
        val result = hostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Short,
        )
        // showSnackbar suspends until the snackbar closes; onDismissed runs on timeout or swipe,
        // but not when the action is pressed (ActionPerformed).
        if (result == SnackbarResult.Dismissed) onDismissed()
    }
    suspend fun restoreFocusForA(
        element: ElementTypeA,
        host: KeyboardRestoreHost,
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?,
    ) {
        // Acts only for the element whose id matches the focused text block and only while the
        // restore trigger is positive, so other elements return at once.
        if (element.id != host.focusedTextBlockId.value || host.restoreTrigger.value <= 0) return
        focusRequester.requestFocus()
        // Waits 100 ms after the focus request before showing the keyboard.
        delay(100)
        keyboardController?.show()
        // Resetting the trigger makes the guard above fail on later runs, so focus is restored
        // only once per trigger.
        host.clearRestoreTrigger()
    }

    suspend fun restoreFocusForB(
        element: ElementTypeB,
        host: KeyboardRestoreHost,
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?,
    ) {
        // Same guard and steps as restoreFocusForA, applied to ElementTypeB.
        if (element.id != host.focusedTextBlockId.value || host.restoreTrigger.value <= 0) return
        focusRequester.requestFocus()
        delay(100)
        keyboardController?.show()
        host.clearRestoreTrigger()
    }
    suspend fun trackFeaturedBannerClicked(viewModel: TodayViewModel, cta: String) {
        // Suspends until the tier is known, so the event is sent with the tier when one exists.
        val pricingTier = viewModel.pricingTierRepository.awaitPricingTier()
        val properties = hashMapOf<String, Any>("tab" to "today")
        properties["banner_position"] = 1
        properties["cta"] = cta
        properties.putAll(
            buildMap {
                put("tags", "bfcm_2026,mvapp")
                put("screen_name", "today")
                put("plan_type", "annual")
                // A null tier leaves the pricing_tier key out instead of sending null.
                if (pricingTier != null) {
                    put("pricing_tier", pricingTier)
                }
            }
        )
        viewModel.analytics.store.track("featured_banner_clicked", properties)
    }

    suspend fun completeSessionReplay(
        uploader: MultipartUploader,
        body: RequestBody,
        apiKey: String,
        session: a.d,
    ) {
        // Always sends a POST to the fixed completion path with a fresh map from
        // MapUpdates.create().
        uploader.sendRequest("/sdk/1/completeSessionReplay", "POST", body, MapUpdates.create(), apiKey, session)
    }

    suspend fun sendAllErrors(failures: ArrayList<Failure2>, tracker: VastErrorReporter) {
        for (failure in failures) {
            // Sends one report per failure, one after another, with that failure's flattened
            // traces; an empty list sends nothing.
            tracker.sendErrors(failure.error, FilterUseCase.flattenTraces(failure))
        }
    }

    suspend fun autoScrollCarousel(
        selectedPage: State<Int>,
        pages: ArrayList<*>,
        scope: CoroutineScope,
        pagerState: PagerState,
    ) {
        // The first advance comes 5000 ms after start, and the loop runs until the calling
        // coroutine is cancelled.
        delay(5000L)
        while (true) {
            // Wraps past the last page. For example, with 3 pages and page 2 selected, (2+1)%3 = 0
            // returns to the first page.
            val next = (selectedPage.value + 1) % pages.size
            // The scroll animation runs in its own coroutine, so it does not stretch the 5-second
            // interval.
            scope.launch { pagerState.animateScrollToPage(next) }
            delay(5000L)
        }
    }

}
