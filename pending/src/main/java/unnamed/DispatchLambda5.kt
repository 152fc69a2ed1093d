/*
 * Packs many small no-argument lambdas into one Function0, choosing the body by the integer kind
 * and reading its input from the single captured object. Some kinds build suggestion or attachment
 * adapters from a view's style. Some return a fragment or call another DispatchLambda5 to get a
 * ViewModelStoreOwner. Others read Compose list or state values, start a coroutine, dismiss a
 * dialog or compute an aspect ratio. The captured object's type must match the kind, or the cast
 * throws ClassCastException.
 */
package unnamed

import android.widget.ProgressBar
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.gallery.overview.internal.MediaAttachmentDialogFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment

/**
 * kind selects the branch, and any kind with no branch of its own falls to the else branch, which
 * treats captured as another DispatchLambda5.
 */
class DispatchLambda5(val captured: Any, val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // A null style throws the same exception as reading an unset lateinit property, so the
            // adapter is only built after the view's style is assigned; its click listener wraps
            // the same view with selector 14.
            0 -> run {
                val name = (captured as CommandsSuggestionView).style
                    ?: throw kotlin.UninitializedPropertyAccessException("lateinit property style has not been initialized")
                val commandClickListener = AttachmentRemovalListener(
                    captured,
                    14,
                )
                return CommandSuggestionAdapter(
                    name,
                    commandClickListener,
                )
            }
            1 -> run {
                val name = (captured as MentionSuggestionsView).style
                    ?: throw kotlin.UninitializedPropertyAccessException("lateinit property style has not been initialized")
                val mentionClickListener = AttachmentRemovalListener(
                    captured,
                    15,
                )
                return MentionSuggestionAdapter(
                    name,
                    mentionClickListener,
                )
            }
            2 -> captured as DiscoverEventsFragment
            // Chains to another DispatchLambda5 and casts its result, so the inner lambda must
            // return a ViewModelStoreOwner, such as the fragment from kind 2.
            3 -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
            4 -> captured as DiscoverNetworkListFragment
            5 -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
            6 -> captured as DiscoverNetworksFragment
            7 -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
            8 -> {
                val holder = captured as ScopedRequestHolder
                // Passes the holder's scope and a RequestSuspendLambda built over the same holder
                // to r43.c, and this branch returns whatever that call returns.
                r43.c(
                    holder.scope,
                    null,
                    null,
                    RequestSuspendLambda(
                        holder,
                        null,
                        0,
                    ),
                    3,
                )
            }
            9 -> (captured as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            10 -> (captured as FragmentProducer).invoke() as ViewModelStoreOwner
            11 -> captured as EventLocationPickerFragment
            12 -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
            // Follows the same pattern as kind 0, building the attachments adapter from the
            // fragment's style with a listener built with selector 19.
            13 -> run {
                val name = (captured as FileAttachmentFragment).style
                    ?: throw kotlin.UninitializedPropertyAccessException("lateinit property style has not been initialized")
                val attachmentCancelClickListener = AttachmentRemovalListener(
                    captured,
                    19,
                )
                return AttachmentsAdapter(
                    name,
                    attachmentCancelClickListener,
                )
            }
            // Launches the activity-result launcher with Unit as its input, then returns Unit.
            14 -> Unit.apply {
                (captured as ManagedActivityResultLauncher<Unit, *>).launch(this)
            }
            15 -> captured as FriendsListFragment
            16 -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
            17 -> captured as FriendsRequestListFragment
            18 -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
            // The holder's onStateChanged field must hold an AlertDialog, which is dismissed;
            // anything else there makes the cast fail.
            19 -> Unit.apply {
                (((captured as DialogHolder)
                    .onStateChanged as AlertDialog).dismiss())
            }
            20 -> {
                // Returns a wrapped visible item or null. With offsets -50, 120 and 400 and a
                // threshold of 0 for each, only the first qualifies and is returned. If no item
                // qualifies, the result is null.
                val currentPage = (captured as ComposeLayout)
                val iterator = currentPage.listState.layoutInfo.visibleItemsInfo.asSequence()
                    .map { LazyListItemWrapper(it) }
                    .iterator()
                var item: LazyListItemWrapper? = null
                // Keeps the last visible item whose offset does not pass its snap offset
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    if (it.lazyListItem.offset <= (
                                currentPage.offsetForItem.invoke(
                                    currentPage,
                                    it,
                                ) as kotlin.Number
                                ).toInt()
                    ) {
                        item = it
                    }
                }
                item
            }
            21 -> (captured as DeviceInfoProvider).first
            22 -> (captured as State<Boolean>).value
            // The item picked by g03.m0 from the visible items counts as near the end when its
            // index exceeds totalItemsCount - 4. With 20 items, index 17 gives true and index 16
            // gives false; with no item the result is false.
            23 -> {
                val listState = captured as LazyListState
                val totalItemsCount = listState.layoutInfo.totalItemsCount
                val visibleItem = g03.m0(listState.layoutInfo.visibleItemsInfo) as LazyListItemInfo?
                val isNearEnd = if (visibleItem != null)
                    visibleItem.index > totalItemsCount - 4
                else
                    false
                isNearEnd
            }
            24 -> captured as MVPlayerFragment
            25 -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
            // Passing 0 makes the progress bar visible, because 0 is View.VISIBLE.
            26 -> ((captured as MediaAttachmentViewHolder)
                .binding.progressBar as ProgressBar).setVisibility(0)
            27 -> {
                // The ratio is originalWidth / originalHeight in float, so 1920 by 1080 gives
                // about 1.78. A missing dimension gives null, and a height of 0 gives Infinity or
                // NaN instead of throwing.
                val binding = captured as Attachment
                val width = binding.originalWidth?.toFloat()
                val height = binding.originalHeight?.toFloat()
                val aspectRatio = if (width != null && height != null)
                    width / height
                else
                    null
                aspectRatio
            }
            // Returns the dialog fragment; every kind without its own branch, negatives included,
            // chains to another DispatchLambda5 and casts its result to ViewModelStoreOwner.
            28 -> captured as MediaAttachmentDialogFragment
            else -> (captured as DispatchLambda5).invoke() as ViewModelStoreOwner
        }
    }
}
