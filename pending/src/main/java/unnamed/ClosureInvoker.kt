/*
 * Packs an untyped receiver and argument into a no-argument function whose body is chosen by an
 * integer kind, so one class can stand for many unrelated callbacks across screens, players,
 * composers, paging and image decoding. The kind is fixed at construction. invoke casts the two
 * values to the types that kind expects and runs its branch, so a pair that does not match its
 * kind fails with a ClassCastException only when invoked. A branch returns whatever its code
 * yields, such as a Boolean, a paging source, a started event or Unit.
 */
package unnamed

import android.content.ComponentName
import android.graphics.ImageDecoder

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.KeyInputHelpersKt
import androidx.paging.PagingSource

import com.braze.support.IntentUtils
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.locationpicker.domain.model.EventLocationItemModel
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Runs one of several small callbacks, picked by kind, on the two captured values.
internal class ClosureInvoker(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 to 28 have their own branches; any other value, negative ones included, reaches the
     * else branch, which passes the pair's first element as a Long?, or null when the pair itself
     * is null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> EventInviteNetworkListingFragment.onNetworkItemSelected(
            receiver as EventInviteNetworkListingFragment,
            argument as EventInviteNetworkModel,
        )

        1 -> EventLocationPickerFragment.onLocationClicked(
            receiver as EventLocationPickerFragment,
            argument as EventLocationItemModel,
        )

        2 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.f(
            receiver as String,
            argument as androidx.compose.runtime.MutableState<Boolean>,
        )

        // Maps the tab to its entity form and asks the local source's dao for a paging source; the
        // dao is nullable, so the result passes through throwExceptionIfNull before the cast.
        3 -> {
            val repository = receiver as FavouritesRepositoryImpl
            val local = repository.local
            val tab = FavouriteMappers.toEntityTab(argument as FavouriteTab)
            val localSource = local as FavouritesLocalSource
            localSource.dao?.getPaginationFavourites(tab).throwExceptionIfNull() as PagingSource<*, *>
        }

        // Clears the search text, wipes every stored override, then sets each item's override in
        // the flow to NONE so the shown list matches the emptied store.
        4 -> {
            val query = receiver as MutableState<String>
            val viewModel = argument as FeatureFlagViewModel
            query.value = ""
            FeatureFlagOverrideStore.clearAll()
            viewModel.flagItemsFlow.update { state ->
                state.copy(allItems = state.allItems.map { it.copy(override = FlagOverride.NONE) })
            }
        }

        // Kinds 5, 7, 16, 19, 20 and 28 only forward the argument, or one id taken from it, to the
        // captured function.
        5 -> (receiver as (FlagOverride) -> Unit)(argument as FlagOverride)
        6 -> {
            val fragmentTracker: FragmentTracker = receiver as FragmentTracker
            val name: String = argument as String
            // The fragment-name attribute is set before start and the screen-name attribute after
            // it; the started event itself is this branch's result.
            val event = fragmentTracker.tracer
                .recordEvent(name)
                .setAttribute(
                    FragmentTracker.FRAGMENT_NAME_KEY,
                    fragmentTracker.fragmentName
                )
                .start()
            event.setAttribute(
                COMMON_PROPERTY_SCREEN_NAME,
                fragmentTracker.screenName
            )
            event
        }
        7 -> (receiver as (PersonEntity.CxnPersonEntity) -> Unit)(argument as PersonEntity.CxnPersonEntity)
        8 -> GapComposer.c(receiver as GapComposer, argument as MovableContentStateReference)
        // True only while ascending and once the last visible row is within six of the end.
        // Example: 20 items with last visible index 14 gives 14 >= 14, true; with no visible rows
        // the fallback -9 can never reach totalItemsCount - 6, which is at least -6, so the result
        // is false.
        9 -> {
            val listState: androidx.compose.foundation.lazy.LazyListState = receiver as androidx.compose.foundation.lazy.LazyListState
            val isAscending: Boolean =
                (argument as androidx.compose.runtime.MutableState<Boolean>).value
            if (isAscending) {
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisibleItem?.index ?: -9) >= listState.layoutInfo.totalItemsCount - 6
            } else {
                false
            }
        }
        10 -> {
            val source: ImageDecodeRequest = receiver as ImageDecodeRequest
            val isMutableRef: Ref.BooleanRef = argument as Ref.BooleanRef
            val decoderRef: Ref.ObjectRef<ImageDecoder> = Ref.ObjectRef()
            var okioSource: ImageDataSource = source.imageSource

            // Only when wrapping is asked for is the source peeked; if it begins with either
            // header constant it is replaced by a buffered source built on GzipHeaderSource over
            // the original's source().
            if (source.shouldWrapSource) {
                val peekSource = okioSource.source()
                if (peekSource.rangeEquals(0L, SourceMagic.ALTERNATE_HEADER) || peekSource.rangeEquals(0L, SourceMagic.HEADER)) {
                    okioSource = BufferedSourceWrapper(
                        CoroutineLauncher.buffer(GzipHeaderSource(okioSource.source())),
                        ContextLazyValue(source.options.context, 0),
                        null,
                    )
                }
            }
            // decoderRef is handed to the header listener; the finally block closes whatever
            // decoder it holds, if any, and then the source, whether decodeDrawable returns or
            // throws.
            try {
                ImageDecoder.decodeDrawable(
                    source.toDecoderSource(okioSource),
                    ImageDecoderHeaderListener(decoderRef, source, isMutableRef),
                )
            } finally {
                decoderRef.element?.close()
                okioSource.close()
            }
        }

        11 -> IntentUtils.b(receiver as ComponentName, argument as android.content.Intent)
        12 -> InvitedGuestsFragment.showCancelDialogFromSnackBar(receiver as InvitedGuestsFragment, argument as String)
        13 -> KeyInputHelpersKt.a(
            receiver as androidx.compose.ui.node.RootForTest,
            argument as android.view.KeyEvent,
        )

        14 -> LazyStaggeredGridItemProviderKt.a(
            receiver as androidx.compose.runtime.State<androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider>,
            argument as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState,
        )

        // The counter goes up before playback starts, so readers of this MutableIntState see a new
        // value on each invocation.
        15 -> {
            val player: MVPlayerFragment = receiver as QuestVideoPlayerFragment
            val onStateChange = argument as MutableIntState
            onStateChange.intValue++
            player.playVideo(false)
            Unit
        }
        16 -> (receiver as (String) -> Unit)(
            (argument as com.obdavex.mva.database.entities.page.AdjacentPage).id
        )
        17 -> LimitUserBottomSheetFragment.onSheetDismissRequested(
            receiver as LimitUserBottomSheetFragment,
            argument as androidx.compose.ui.platform.ComposeView,
        )
        18 -> LinkComposer.d(receiver as LinkComposer, argument as MovableContentStateReference)
        19 -> {
            (receiver as (String) -> Unit)(
                (argument as MessageItem2).message.user.id
            )
        }
        20 -> (receiver as (ActionItem) -> Unit)(argument as ActionItem)
        21 -> {
            // Both controllers are reset in one call, leaving no selected messages and a reset
            // composer.
            val (messageListViewModel, messageComposerViewModel) = receiver as ChannelMessagesViewModel to argument as MessageComposerViewModel2
            messageListViewModel.messageListController.selectedMessages.replace(emptySet())
            messageComposerViewModel.messageComposerController.reset()
            Unit
        }
        22 -> {
            val onDismiss: MVPlayerFullScreen = receiver as MVPlayerFullScreen
            val clickCount: androidx.compose.runtime.MutableIntState = argument as androidx.compose.runtime.MutableIntState
            MVPlayerFullScreen.onManualDismiss(onDismiss, clickCount)
        }

        23 -> MVPlayerFullScreen.onTimerFinished(receiver as MVPlayerFullScreen, argument as () -> Unit)
        24 -> {
            MasterclassActivity.onSearchQuery(receiver as MasterclassActivity, argument as String)
        }

        25 -> {
            val topAnchor = receiver as androidx.compose.runtime.MutableFloatState
            val bottomAnchor = argument as androidx.compose.runtime.MutableFloatState
            // True when the top anchor's value is no greater than the bottom one's, equal values
            // included.
            topAnchor.floatValue <= bottomAnchor.floatValue
        }
        26 -> {
            val scope = receiver as kotlinx.coroutines.CoroutineScope
            val state = argument as androidx.compose.foundation.ScrollState
            // animateScrollTo suspends, so it runs in a coroutine launched on the given scope; the
            // branch returns Unit at once, before the scroll finishes.
            scope.launch { state.animateScrollTo(0) }
            Unit
        }
        27 -> {
            @Suppress("UNCHECKED_CAST")
            val top = (receiver as androidx.compose.runtime.State<PathwaysSalesUiState>).value.inlineActionTopY
            val anchor = argument as androidx.compose.runtime.MutableFloatState
            // Compares the inline action's top Y from the current UI state with the anchor, true
            // when it is not greater.
            top <= anchor.floatValue
        }
        28 -> {
            (receiver as (String?) -> Unit)((argument as MasteryNetworkModel).id)
        }
        else -> (receiver as (Long?) -> Unit)((argument as Pair<*, *>?)?.first as Long?)
    }
}
