/*
 * Suspending helpers that drive screen state from coroutines: loaders read a repository and hand
 * the result or its flow to an updater, animations run from a phase or a flag, and emitters push
 * values into event streams. Every helper takes an enabled flag, but what it does differs: some
 * skip work when it is false, one loops while it is false, and others only pass it on. The
 * functions share no state and act only on the receiver or arguments they are given.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.search.domain.model.ResultType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun EditProfileViewModel.loadAgeGender(
    scopeStartFlag: CoroutineScope,
    enabled: Boolean,
) {
    // The repository call completes before the launch, so the launched action always carries a
    // finished result.
    val result = ageGenderRepository.getDateAndGender()
    CoroutineLauncher.launch(
        scopeStartFlag,
        mainDispatcher,
        null,
        ViewModelSuspendAction(this, result, enabled, null, 0),
        2
    )
}

suspend fun animateProgress(
    progress: MutableLongState,
    enabled: Boolean,
    onAutoDismiss: () -> Unit,
) {
    // enabled is a plain parameter and cannot change inside the loop, so true returns at once and
    // false runs until dismissal; values grow by 16 per tick, and from 0 the check first passes at
    // 16 × 313 = 5008, about five seconds.
    while (!enabled) {
        if (progress.longValue >= 5000L) {
            onAutoDismiss()
            return
        }
        delay(16L)
        progress.longValue += 16L
    }
}

suspend fun CountryLoader.searchCountries(
    countryName: String,
    enabled: Boolean,
) {
    val repository = countryRepository
    val flow = repository.searchCountries(countryName, enabled)
    FlowUtils.collectWith(
        flow,
        CountrySearchResultUpdater(this, null)
    )
}

suspend fun NotificationSettingsPresenter.loadFriendsSettings(
    enabled: Boolean,
) {
    val previous = friendsState.value
    // The loading copy is emitted only when a FriendsSettings is already present; otherwise the
    // updater gets whatever earlier value was there as previous.
    if (previous is FriendsSettings) {
        val loading = LoadOptions(false, 1)
        val loadingState = FriendsSettings.copy(
            previous, enabled, false, false, loading, 6
        )
        friendsState.emit(loadingState)
    }
    val repository = notificationRepository
    val flow = repository.observePreference(NotificationCategory.FRIENDS, enabled)
    val updated = CoroutineUtils.adaptFlow(flow)
    FlowUtils.collectWith(
        updated,
        FriendsUpdater(this, previous, enabled, null)
    )
}

suspend fun PostNotificationSettingsPresenter.loadPostCommentSettings(
    enabled: Boolean,
) {
    val previous = postState.value
    // As with friends settings, a loading copy is emitted only when the current value is a
    // PostCommentSettings.
    if (previous is PostCommentSettings) {
        val loading = LoadOptions(false, 1)
        val loadingState = PostCommentSettings.copy(
            previous, enabled, false, false, false, false, false, loading, 62
        )
        postState.emit(loadingState)
    }
    val repository = notificationRepository
    val flow = repository.observePreference(NotificationCategory.POSTS_AND_COMMENTS, enabled)
    val updated = CoroutineUtils.adaptFlow(flow)
    FlowUtils.collectWith(
        updated,
        PostCommentUpdater(this, previous, enabled, null)
    )
}

suspend fun runTransition(
    transitionState: SlidePhase,
    slideUpOffset: Animatable<Float, *>,
    enabled: Boolean,
) {
    when (transitionState) {
        SlidePhase.SLIDING_IN -> {
            if (enabled) {
                slideUpOffset.animateTo(
                    0.0f,
                    tween(400, 0, androidx.compose.animation.core.FastOutSlowInEasing)
                )
            }
        }
        SlidePhase.DISPLAYING -> {
            // Snapping lands a display phase entered mid-slide at the rest offset immediately; the
            // check skips the snap when already there.
            if (slideUpOffset.value != 0.0f) {
                slideUpOffset.snapTo(0.0f)
            }
        }
        SlidePhase.FADING_OUT -> {
            // no-op
        }
    }
}

suspend fun QuestConsumptionViewModel.emitFavourite(
    quest: DownloadedQuest,
    enabled: Boolean,
) {
    favouriteEvents.emit(Pair(quest, enabled))
}

suspend fun QuestConsumptionViewModel.emitWithDispatcher(
    quest: DownloadedQuest,
    enabled: Boolean,
) {
    // Unlike emitFavourite, this emits on ioDispatcher rather than the caller's context.
    CoroutineLauncher.withContext(
        ioDispatcher,
        { favouriteEvents.emit(Pair(quest, enabled)) }
    )
}

suspend fun searchResultCallback(
    enabled: Boolean,
    onSearchResultsFound: (ResultType) -> Unit,
    maybe: MutableState<out ResultType?>,
) {
    // The cast requires maybe to hold a non-null value whenever enabled is true; a null would
    // throw.
    delay(500L)
    if (enabled) {
        onSearchResultsFound(maybe.value as ResultType)
    }
}

suspend fun fadeInAndOut(
    alpha: Animatable<Float, *>,
    contentAlpha: Animatable<Float, *>,
    enabled: Boolean,
) {
    // Once alpha is non-zero the sequence is skipped; otherwise after 2 s the container fades in
    // over 1000 ms, then the content over 500 ms, in order because each animateTo suspends until
    // done.
    if (!enabled || alpha.value != 0.0f) {
        return
    }
    delay(2000L)
    alpha.animateTo(
        1.0f,
        tween(1000)
    )
    contentAlpha.animateTo(
        1.0f,
        tween(500)
    )
}

suspend fun PagerState.scrollToLast(pages: List<Any>, enabled: Boolean) {
    if (enabled) {
        // The target is pages.size, one past lastIndex: with 5 pages shown at index 4 it requests
        // page 5.
        if (pages.isNotEmpty() && currentPage == pages.lastIndex && !isScrollInProgress) {
            animateScrollToPage(
                pages.size,
                0.0f,
                tween(50)
            )
        }
    }
}

suspend fun PreferenceToggleHandler.handleToggle(
    preference: String,
    enabled: Boolean,
) {
    val handler = toggleEvents
    handler.dispatch(
        ToggleChangedEvent(preference, enabled)
    )
}
