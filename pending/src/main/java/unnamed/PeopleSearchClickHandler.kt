/*
 * Packs many small click or callback actions into one zero-argument function: the untyped values
 * first and second are cast according to switchId and handed to the matching action. Cases 0
 * through 28 each expect a specific pair of types, and a mismatched pair fails with a
 * ClassCastException when invoked, not when constructed. Any switchId outside 0 to 28 falls to the
 * ToggleableAppBarItem branch. The result is whatever the chosen call returns, Unit for the plain
 * callback cases, or a Boolean for case 22.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.DismissValue
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.ToggleableAppBarItem
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.media3.exoplayer.ExoPlayer
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils
import com.braze.enums.DataStoreKey
import com.braze.storage.ServerConfigDataStoreProvider
import com.braze.ui.actions.brazeactions.steps.StepData
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchTab
import java.lang.reflect.Method
import kotlin.ranges.IntRange
import kotlinx.serialization.descriptors.SerialDescriptor

class PeopleSearchClickHandler(
    val first: Any?,
    val second: Any?,
    val switchId: Int
) : () -> Any? {

    override fun invoke() : Any? {
    return when (switchId) {
        // Cases 0, 4, 5, 16, 17, 26, 27, 28 and the else branch pass both values straight to
        // external helpers and return their results unchanged.
        0 -> ReflectionUtils.a(first as Class<*>, second as Method)
        // Returns the first match of the pattern in the text, or null when there is none.
        1 -> (first as Regex).find(second as CharSequence)
        2 -> {
            (first as (String) -> Unit).invoke((second as ReportData).key)
            Unit
        }
        3 -> ReportPostBottomSheetFragment.dismissAndHideReportedPost(
            first as ReportPostBottomSheetFragment,
            second as ComposeView
        )
        4 -> androidx.compose.runtime.retain.a(first as RetainedValueHolder<*>, second as RetainedValuesStore)
        5 -> SafeWindowAreaComponentProvider.a(first, second as SafeWindowAreaComponentProvider)
        6 -> {
            val pricingViewModel = first as PricingViewModel
            val state = (second as State<PricingState>).value
            val selectedProduct: SalesProduct? = state.products[state.selectedIndex]

            // This id is null when the lookup yields no product or the product has no offer for
            // the trial choice, and the purchase event is still posted with that null id.
            val selectedOfferId = selectedProduct?.getOffer(state.isTrialSelected)?.id
            pricingViewModel.postEvent(NewPurchaseEvent(selectedOfferId))
            Unit
        }
        7 -> {
            (first as (String) -> Unit)((second as SalesSuccessData).getPostPurchaseData().getSuccessDeeplink())
            Unit
        }
        8 -> {
            (first as (SalesProduct.Frequency) -> Unit)(second as SalesProduct.Frequency)
            Unit
        }
        // Builds a descriptor named by first, with an empty SerialDescriptor array, and hands
        // second to the elements builder.
        9 -> DescriptorFactory.build(
            first as String,
            DescriptorKinds.elementKind,
            arrayOf<SerialDescriptor>(),
            DescriptorElementsBuilder(second as DescriptorSerializer, 0)
        )
        10 -> SearchNetworkFragment.onNetworkClick(first as SearchNetworkFragment, second as MyNetworkModel)
        11 -> {
            val onSearchClicked = first as () -> Unit
            // The search callback always runs first, and hiding the keyboard is skipped when no
            // controller is present.
            val keyboardController = second as SoftwareKeyboardController?
            onSearchClicked.invoke()
            keyboardController?.hide()
            Unit
        }
        12 -> {
            (first as (SearchTab) -> Unit).invoke(second as SearchTab)
            Unit
        }
        13 -> {
            (first as (SearchResult) -> Unit)(second as SearchResult)
            Unit
        }
        14 -> {
            (first as (SearchResult.Header) -> Unit)(second as SearchResult.Header)
            Unit
        }
        15 -> {
            // State is updated before focus is cleared and the keyboard hidden.
            SearchStateHolder.updateState(first as SearchStateHolder, null, null, null, null, null, null, 111)
            (second as FocusHandler).clearFocusAndHideKeyboard()
            Unit
        }
        16 -> androidx.compose.foundation.text.selection.f(first as SelectionManager, second as MutableState<*>)
        17 -> ServerConfigDataStoreProvider.Companion.f(first as DataStoreKey, second as ArrayList<*>)
        // The plain callback runs before ClickEvent.Default is sent to the handler.
        18 -> {
            (first as () -> Unit).invoke()
            (second as ClickEventHandler).invoke(ClickEvent.Default)
            Unit
        }
        19 -> {
            (first as (RemindAtState) -> Unit).invoke(RemindAtState(second as RemindAt))
            Unit
        }
        20 -> {
            val player = first as ExoPlayer
            // Flips play/pause, then updates the view model with true in the third argument
            // whatever the new playback state is.
            player.playWhenReady = !player.playWhenReady
            ShortsViewModel.updateState(second as ShortsViewModel, null, null, true, null, 11)
            Unit
        }
        21 -> {
            val player = first as ExoPlayer
            // Example: volume 0.0 with a remembered 0.6 becomes 0.6, and any nonzero volume
            // becomes 0.0; lastVolume itself is never updated here.
            val lastVolume = second as MutableFloatState
            // Toggles between muted and the remembered volume
            player.volume = if (player.volume == 0.0f) lastVolume.floatValue else 0.0f
            Unit
        }
        22 -> {
            val commentData = first as SingleCommentData
            val listState = second as LazyListState
            if (commentData.canLoadMore) {
                // True only when more comments can load and the last visible item is within six of
                // the end: with 20 items, index 14 gives 14 >= 14, true, while 13 gives false.
                // With nothing visible, the -9 fallback would need a total of -3 or less, so the
                // result is false.
                val lastVisibleIndex = ListUtils.lastOrNull(listState.layoutInfo.visibleItemsInfo)?.index ?: -9
                lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 6
            } else {
                false
            }
        }
        23 -> {
            first as (Boolean, String, String) -> Unit
            second as SinglePostData
            // The first argument is always true, and a missing post, id or networkId is passed as
            // an empty string.
            first.invoke(
                true,
                second.post?.id ?: "",
                second.post?.networkId ?: ""
            )
            Unit
        }
        24 -> {
            first as SoundsTimerState?
            second as () -> Unit
            // A null timer state skips the action, but the callback still runs afterwards.
            first?.onTimerAction(TimerAction.Default)
            second()
            Unit
        }
        25 -> StartProgramBottomSheetFragment.openQuestDetails(
            first as ComposeView,
            second as StartProgramBottomSheetFragment
        )
        26 -> StepData.e(first as IntRange, second as StepData)
        27 -> androidx.compose.material3.f(
            first as SwipeToDismissBoxValue,
            second as (SwipeToDismissBoxValue) -> Boolean
        )
        28 -> androidx.compose.material.e(
            first as DismissValue,
            second as (DismissValue) -> Boolean
        )
        else -> ToggleableAppBarItem.c(first as ToggleableAppBarItem, second as AppBarMenuState)
    }
}
}
